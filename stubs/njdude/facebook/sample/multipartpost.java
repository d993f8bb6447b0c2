// Stand-in for the multipart-post code module: the app only calls _process_globals.
package njdude.facebook.sample;

public class multipartpost {
    public static String _process_globals() {
        return "";
    }
}
