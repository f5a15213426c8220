/*
 * Extends the SDK web view so that, right after construction, it finds the superclass's private
 * inner class MyWebChromeClient by reflection, builds it bound to this view, and installs a new
 * WebViewClient that forwards page errors and URL-override decisions to it. If that class is
 * absent, cannot be built or is not a WebViewClient, no new client is installed.
 */
package com.pridatra.usecar.app.hollycrm;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sdk.xmwebviewsdk.view.XMWebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

public class CustomXMWebView extends XMWebView {

    public CustomXMWebView(Context context) {
        this(context, null);
    }

    public CustomXMWebView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initLocationManager();
    }

    private void initLocationManager(){
        // 通过反射创建父类的私有内部类实例，并将其回调转交给新的WebViewClient
        WebViewClient webViewClient=null;
        Class<?> cls=CustomXMWebView.class.getSuperclass();
        if (cls==null){
            return ;
        }

        for (Class<?> cls2:cls.getDeclaredClasses()){
            String simpleName=cls2.getSimpleName(); //得到类名
            int mod = cls2.getModifiers();
            //匹配私有内部类 MyWebChromeClient
            if (Modifier.PRIVATE == mod && "MyWebChromeClient".equals(simpleName)) {
                try {
                    // A non-static inner class's constructor takes the enclosing instance as its
                    // first parameter, which is why the superclass type is passed here and this is
                    // passed to newInstance.
                    Constructor<?> constructor = cls2.getDeclaredConstructor(cls);
                    constructor.setAccessible(true);
                    webViewClient = (WebViewClient) constructor.newInstance(this);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        if (webViewClient == null) {
            return ;
        }

        WebViewClient finalWebViewClient = webViewClient;
        // Only these two callbacks are forwarded; every other WebViewClient callback gets the
        // platform's default behaviour.
        WebViewClient xmWebViewClient=new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                finalWebViewClient.onReceivedError(view,errorCode,description,failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String paramString) {
                return finalWebViewClient.shouldOverrideUrlLoading(webView,paramString);
            }
        };
        this.setWebViewClient(xmWebViewClient);
    }
}
