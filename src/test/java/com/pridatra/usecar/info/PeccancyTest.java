/*
 * Robolectric tests of the traffic-violation screens. The list opens a violation's detail by order
 * number, the detail opens the proof upload screen, and an uploaded photo with a description then
 * shows on the proof screen. Further tests feed picker results to the upload screen: a file that
 * cannot be decoded, media and download document URIs resolved through a local provider, and a
 * camera photo written while the screen was recreated. Tests read the first violation from the
 * server's infringeList answer. Media serves image rows from an in-memory SQLite table.
 */
package com.pridatra.usecar.info;

import static com.pridatra.usecar.info.Screens.shows;
import static com.pridatra.usecar.info.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.ImageCompressor;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDealProofActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDetailActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyListActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyUploadProofActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Violation list and detail, uploading the handling proof and viewing it. */
@RunWith(RobolectricTestRunner.class)
public class PeccancyTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void violationListOpensTheOrdersDetailAndTheUploadScreen() throws Exception {
        // a new user has one past trip with an unhandled violation
        JsonObject violation = firstViolation(TestLogin.login(TestServer.get(), "13800100031"));
        // The expected texts come from the server's own answer, so the test does not rely on fixed
        // violation data.
        PeccancyListActivity list = Robolectric.buildActivity(PeccancyListActivity.class).setup().get();
        View listView = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> shows(listView, violation.get("infringeReason").getAsString())));
        // Checked once without waiting, because the list is already filled after the wait above.
        assertTrue(shows(listView, "未处理"));

        listView.findViewById(R.id.peccancy_container).performClick();
        // The click starts the detail with the violation's order number in orderNo. The detail is
        // then built from that same intent.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PeccancyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(violation.get("orderNo").getAsString(), open.getStringExtra("orderNo"));

        PeccancyDetailActivity detail = Robolectric.buildActivity(PeccancyDetailActivity.class, open).setup().get();
        View detailView = detail.getWindow().getDecorView();
        // Waits for the upload prompt to appear, then checks that the fine label is present.
        assertTrue(waitFor(() -> shows(detailView, "违章已处理？点击上传处理凭证")));
        assertTrue(shows(detailView, "罚款"));
        detailView.findViewById(R.id.peccancy_proof).performClick();
        Intent upload = shadowOf(detail).getNextStartedActivity();
        assertEquals(PeccancyUploadProofActivity.class.getName(), upload.getComponent().getClassName());
        // The upload screen receives the violation's infringeId as peccancy_id.
        assertEquals(violation.get("infringeId").getAsString(), upload.getStringExtra("peccancy_id"));
    }

    @Test
    public void uploadedProofIsShownAsTheViolationsProof() throws Exception {
        String id = firstViolation(TestLogin.login(TestServer.get(), "13800100032")).get("infringeId").getAsString();
        // The peccancy_id extra ties the uploaded proof to this violation.
        PeccancyUploadProofActivity upload = Robolectric.buildActivity(PeccancyUploadProofActivity.class,
                new Intent().putExtra("peccancy_id", id)).setup().get();
        View uploadView = upload.getWindow().getDecorView();
        RecyclerView grid = upload.findViewById(R.id.gridRecyclerView);
        // The add cell appears only once the grid is filled, so its presence is polled before it
        // is clicked.
        assertTrue(waitFor(() -> uploadView.findViewById(R.id.image_add) != null));

        // add a photo from the gallery: it is compressed and sent to the upload store
        uploadView.findViewById(R.id.image_add).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        // btn_takePic starts a pick for a result. The result is then delivered by hand with a file
        // URI that points to a real JPEG in the cache directory.
        choose.findViewById(R.id.btn_takePic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        File photo = new File(upload.getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 x 8 bitmap compressed as JPEG gives a file that decodes as an image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The grid holds the add cell plus photos. A count of 2 means this one photo was accepted;
        // the failure test shows that the count stays at 1 otherwise.
        assertTrue(waitFor(() -> grid.getAdapter().getItemCount() == 2));

        ((EditText) upload.findViewById(R.id.describe_edit)).setText("罚款已缴纳");
        upload.findViewById(R.id.proof_commit).performClick();
        // The screen finishes after a successful commit; otherwise waitFor fails after its
        // timeout.
        assertTrue(waitFor(upload::isFinishing));

        // A new proof screen for the same id, with id_deal set, must show the saved description
        // and one image.
        PeccancyDealProofActivity proof = Robolectric.buildActivity(PeccancyDealProofActivity.class,
                new Intent().putExtra("peccancy_id", id).putExtra("id_deal", true)).setup().get();
        assertTrue(waitFor(() -> shows(proof.getWindow().getDecorView(), "罚款已缴纳")));
        assertEquals(1, ((RecyclerView) proof.findViewById(R.id.gridRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void galleryImageThatCannotBeDecodedIsReportedAsAFailedUpload() throws Exception {
        // Makes bitmap decoding fail on bytes that are not an image. Otherwise Robolectric's
        // decoder would accept the text file as a photo.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        TestLogin.login(TestServer.get(), "13800100033");
        // Built with no extras, since only the picking step is checked.
        PeccancyUploadProofActivity upload = Robolectric.buildActivity(PeccancyUploadProofActivity.class).setup().get();
        assertTrue(waitFor(() -> upload.findViewById(R.id.image_add) != null));
        upload.findViewById(R.id.image_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_takePic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        File notAnImage = new File(upload.getCacheDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(notAnImage)) {
            out.write("not an image".getBytes("UTF-8"));
        }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAnImage)));
        // The failure is reported as a toast and no photo is added, so the grid keeps only its add
        // cell.
        assertTrue(waitFor(() -> ShadowToast.showedToast("照片上传失败，请重新上传")));
        assertEquals(1, ((RecyclerView) upload.findViewById(R.id.gridRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void galleryDocumentsResolveToTheirFiles() throws Exception {
        TestLogin.login(TestServer.get(), "13800100033");
        PeccancyUploadProofActivity upload = Robolectric.buildActivity(PeccancyUploadProofActivity.class,
                new Intent().putExtra("peccancy_id", "1")).setup().get();
        RecyclerView grid = upload.findViewById(R.id.gridRecyclerView);
        assertTrue(waitFor(() -> upload.findViewById(R.id.image_add) != null));
        File photo = new File(upload.getCacheDir(), "doc.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Row 7 maps to the JPEG's path. The media document URI below names image 7, so resolving
        // it reads this path through Media.
        Media.db.execSQL("insert into images values (7, ?)", new Object[]{photo.getPath()});
        Robolectric.buildContentProvider(Media.class).create("media");
        // DocumentsContract.isDocumentUri looks up providers for PROVIDER_INTERFACE. Each of the
        // two authorities gets a ResolveInfo, without which neither URI would count as a document.
        for (String authority : new String[]{"com.android.providers.media.documents", "com.android.providers.downloads.documents"}) {
            ResolveInfo info = new ResolveInfo();
            info.providerInfo = new ProviderInfo();
            info.providerInfo.authority = authority;
            shadowOf(upload.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        }

        // an image picked through the media documents, then a download given by its raw path
        String[] picked = {"content://com.android.providers.media.documents/document/image%3A7",
                "content://com.android.providers.downloads.documents/document/raw%3A" + Uri.encode(photo.getPath())};
        // Each pick must add one photo: the grid holds 2 items after the first pick and 3 after
        // the second, which is i + 2.
        for (int i = 0; i < picked.length; i++) {
            upload.findViewById(R.id.image_add).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_takePic).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
            shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked[i])));
            // A fresh, effectively final local, so the lambda can capture the expected count.
            int count = i + 2;
            assertTrue(waitFor(() -> grid.getAdapter().getItemCount() == count));
        }
    }

    @Test
    public void photoTakenWhileTheScreenWasRecreatedIsUploaded() throws Exception {
        // Undecodable data fails here too, so the count below grows only if a real JPEG is found
        // at the camera's output location.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        TestLogin.login(TestServer.get(), "13800100033");
        ActivityController<PeccancyUploadProofActivity> screen = Robolectric.buildActivity(PeccancyUploadProofActivity.class,
                new Intent().putExtra("peccancy_id", "1")).setup();
        assertTrue(waitFor(() -> screen.get().findViewById(R.id.image_add) != null));
        screen.get().findViewById(R.id.image_add).performClick();
        // btn_takePhoto starts the camera for a result. Its intent carries the output URI in
        // EXTRA_OUTPUT.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_takePhoto).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen.get()).getNextStartedActivityForResult();

        // the screen is recreated while the camera app writes the photo where it was told
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // recreate destroys the activity and builds a new one. The result goes to the new
        // instance, so the photo can be found only if the output location survived the recreation.
        PeccancyUploadProofActivity upload = screen.recreate().get();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the JPEG under ImageCompressor.getImageDir, named by the last segment of the
        // output URI, so it sits where the camera was told to write.
        try (FileOutputStream out = new FileOutputStream(new File(ImageCompressor.getImageDir(upload), output.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries an empty intent, as camera apps return when EXTRA_OUTPUT is given, so
        // the screen must read the photo from the output location.
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertTrue(waitFor(() -> ((RecyclerView) upload.findViewById(R.id.gridRecyclerView)).getAdapter().getItemCount() == 2));
    }

    /** The device's media store: image rows by id. */
    public static class Media extends ContentProvider {
        /**
         * One in-memory database shared by every Media instance and created with the class. Tests
         * insert rows directly before the provider is built.
         */
        static final SQLiteDatabase db = SQLiteDatabase.create(null);
        static {
            db.execSQL("create table images (_id integer primary key, _data text)");
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Runs the caller's projection, selection and order on images and ignores the URI, so
            // the selection alone decides which rows match.
            return db.query("images", projection, selection, args, null, null, order);
        }
        /**
         * Type, insert, delete and update do nothing and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Calls infringeList with the user's session key and returns the first entry of
     * body.infringeList. If the list is empty, get(0) throws and the test fails.
     */
    private static JsonObject firstViolation(UserBean user) {
        JsonObject list = TestLogin.call(TestServer.get(), "infringeList", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}");
        return list.getAsJsonObject("body").getAsJsonArray("infringeList").get(0).getAsJsonObject();
    }
}
