// Stand-in for the Facebook sign-in class module: no network. Signed out unless a test sets
// signedInName (the account a sign-in succeeds with); answers are posted on BA.handler.
package njdude.facebook.sample;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;

public class facebook {
    /** Set by a test: the account a sign-in succeeds with; null means sign-in fails. */
    public static String signedInName;
    /** True once signed in (a test may also set it). */
    public static boolean loggedIn;
    /** The permissions of the last sign-in request. */
    public static ArrayList<Object> lastPermissions = new ArrayList<>();
    /** The message of the last post made. */
    public static String lastPost;

    public String _permission_publish_stream = "publish_stream";
    public String _permission_publish_actions = "publish_actions";
    private BA ba;
    private String event;

    public String _initialize(BA ba, ActivityWrapper activity, Object module, String eventName,
            String appId, String appSecret, String siteUrl) {
        this.ba = ba;
        this.event = eventName;
        return "";
    }

    public boolean _getisuserloggedin() {
        return loggedIn;
    }

    public String _loginwithpermissions(List permissions) {
        lastPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.getSize(); i++) lastPermissions.add(permissions.Get(i));
        loggedIn = signedInName != null;
        raise("_login_response", loggedIn);
        return "";
    }

    public String _getmyprofile() {
        if (!loggedIn) return error();
        Map m = new Map();
        m.Initialize();
        m.Put("name", signedInName);
        raise("_myprofile_response", m);
        return "";
    }

    public String _posttotimeline(String to, String message, String link) {
        if (!loggedIn) return error();
        lastPost = message;
        // The to and link arguments are ignored and the reply is always this fixed JSON, where the
        // real module would send the post to Facebook and pass on the server's answer.
        raise("_posttotimeline_response", "{\"id\":\"1\"}");
        return "";
    }

    private String error() {
        raise("_facebook_errormessages", "You are not signed in to Facebook.");
        return "";
    }

    private void raise(final String sub, final Object arg) {
        BA.handler.post(() -> ba.raiseEvent(this, event + sub, arg));
    }
}
