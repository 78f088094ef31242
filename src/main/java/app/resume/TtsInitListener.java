package app.resume;

import android.speech.tts.TextToSpeech;

// Ignores the text-to-speech initialization status.
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * The status is ignored, so a failed initialization is not reported from here.
     */
    @Override
    public final void onInit(int status) {
    }
}
