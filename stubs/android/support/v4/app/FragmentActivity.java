// Stand-in for the old support-library FragmentActivity (not served; the app uses androidx).
// Glide 3 names it in its with(...) overloads; the app never makes one, so it has no members.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
