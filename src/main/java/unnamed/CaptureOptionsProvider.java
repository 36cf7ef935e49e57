package unnamed;

import java.util.Map;

public interface CaptureOptionsProvider {
    /** Capture request keys to set for the stage, with their values. */
    Map getCaptureIntentOptions(CaptureStageInfo captureStageInfo);
}
