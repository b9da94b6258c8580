// Stand-in for the exocr OCR engine loader, which no registry serves here: there is no engine to load.
package exocr.engine;

import android.content.Context;
import android.util.Log;

public class EngineManager {

    private static final EngineManager INSTANCE = new EngineManager();

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    public void initEngine(Context context) {
        Log.i("EngineManager", "no OCR engine in this build");
    }
}
