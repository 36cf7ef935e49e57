package unnamed;

public final class CaptureStageInfo {
    /** The CameraDevice template the capture uses, such as TEMPLATE_RECORD. */
    public final int templateType;

    public CaptureStageInfo(int templateType) {
        this.templateType = templateType;
    }
}
