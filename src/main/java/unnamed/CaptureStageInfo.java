package unnamed;

public final class CaptureStageInfo {
    /** The CameraDevice template the capture uses (3 video recording, 4 video snapshot). */
    public final int templateType;

    public CaptureStageInfo(int templateType) {
        this.templateType = templateType;
    }
}
