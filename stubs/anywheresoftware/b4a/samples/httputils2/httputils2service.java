// Stand-in for the HttpUtils2 service: the app only calls _process_globals.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
    public static String _process_globals() {
        return "";
    }
}
