// Stand-in for the DateUtils code module: the app only calls _process_globals.
package b4a.example;

public class dateutils {
    public static String _process_globals() {
        return "";
    }
}
