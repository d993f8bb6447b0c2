// Stand-in for the TTs library (text to speech), on android.speech.tts.TextToSpeech.
package giuseppe.salvi.icos.library;

import android.speech.tts.TextToSpeech;
import anywheresoftware.b4a.BA;
import java.util.Locale;

public class TTs {
    private TextToSpeech tts;

    public void InitializeTTs(BA ba, String eventName, final String language) {
        tts = new TextToSpeech(ba.context, status -> {
            if (status == TextToSpeech.SUCCESS && tts != null) tts.setLanguage(new Locale(language));
        });
    }

    public void Speaking(BA ba, String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "BibleShow");
    }

    public void StopToSpeak(BA ba) {
        tts.stop();
    }
}
