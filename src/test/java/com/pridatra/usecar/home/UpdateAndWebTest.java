/*
 * Robolectric tests of the in-app update flow and of the web page screen. The update test
 * publishes release 83 on the shared server and tells the package manager that the expected
 * download path holds a package signed like the app. It lets the home screen offer the update
 * dialog, runs DownLoadService by hand, and checks the installer intent sent through the file
 * provider. It then reaches the same offer from the drawer's version check. Teardown publishes
 * release 0 with no bytes before closing the opened screens.
 */
package com.pridatra.usecar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.constants.ApkPaths;
import com.pridatra.usecar.app.updateApp.DownLoadService;
import com.pridatra.usecar.mvp.ui.dialog.UpdateDialog;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Update check, APK download and install, web page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndWebTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void setUp() {
        HomeUi.enableClicks();
        HomeUi.consented();
    }

    @After
    public void tearDown() {
        // Replaces the release that the update test published with version 0 and an empty package.
        TestServer.get().publishRelease(0, new byte[0]);
        HomeUi.closeAll();
    }

    @Test
    public void aNewReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        // Publishes version 83 with one release note. The file name 83_panda.apk used below and in
        // installs follows that version.
        TestServer.get().publishRelease(83, "a package signed like this app".getBytes(), "修复已知问题");
        File apk = new File(ApkPaths.apkDirectory, "83_panda.apk");
        // Done before the home screen opens, so the archive info for that path already exists when
        // the update is checked.
        signedLikeThisApp(apk);
        MainActivity main = HomeMapTest.homeWithStations();
        HomeUi.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 5000);
        Dialog update = ShadowDialog.getLatestDialog();
        LinearLayout notes = update.findViewById(R.id.ll_content);
        // Each note is a child row of ll_content. The first row's text must be the note published
        // above.
        assertEquals("修复已知问题", ((TextView) notes.getChildAt(0).findViewById(R.id.text)).getText().toString());

        update.findViewById(R.id.tv_download).performClick();
        // The download click dismisses the dialog and starts the service. Started services do not
        // run by themselves here, so the service is built and given one start command with start
        // id 1.
        assertFalse(update.isShowing());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);
        // The installer intent is started once the download has been handled on the looper.
        // installs polls for it and consumes it.
        HomeUi.waitUntil(() -> installs() != null, 5000);

        // the drawer's version check finds the downloaded file and offers it for install
        HomeUi.enableClicks();
        main.findViewById(R.id.fl_version_check).performClick();
        // The same dialog object is shown again, so update::isShowing can be polled. This time the
        // click starts the installer and leaves the dialog open, unlike the first click, which
        // dismissed it.
        HomeUi.waitUntil(update::isShowing, 5000);
        update.findViewById(R.id.tv_download).performClick();
        assertTrue(installs() != null);
        assertTrue(update.isShowing());
    }

    /** The installer started for the downloaded file through the app's file provider (other starts, such as permission prompts, are passed over); null if none. */
    private static Intent installs() {
        // Drains the application's started activities. An intent with the package-archive type
        // must also be a view of the provider URI for 83_panda.apk, or assertEquals fails instead
        // of the loop moving on.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if ("application/vnd.android.package-archive".equals(i.getType())) {
                assertEquals(Intent.ACTION_VIEW, i.getAction());
                assertEquals("content://com.pridatra.usecar.fileprovider/apks/83_panda.apk", i.getDataString());
                return i;
            }
        }
        return null;
    }

    /** The device reads the downloaded file as this app's package, signed with the app's certificate. */
    private static void signedLikeThisApp(File apk) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // The same Signature array is given to the installed app's info and to the archive's info,
        // so both report one signer.
        Signature[] cert = {new Signature("30820101")};
        pm.getInternalMutablePackageInfo(app.getPackageName()).signatures = cert;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = cert;
        // Maps the file's absolute path to this PackageInfo, so reading the archive info for that
        // path returns the app's package name and signer.
        pm.setPackageArchiveInfo(apk.getAbsolutePath(), archive);
    }

    @Test
    public void webPageOpensTheWapPageByName() {
        // help_url carries only a page name. The loaded URL shows that the screen prefixes it with
        // the site's wap path.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebsActivity.class).putExtra("help_url", "UserAgreement.html");
        WebsActivity web = HomeUi.open(WebsActivity.class, page);
        WebView view = web.findViewById(R.id.webView);
        assertEquals("https://www.rental.example/wap2.0/UserAgreement.html", shadowOf(view).getLastLoadedUrl());
        // The back view finishes the screen.
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }
}
