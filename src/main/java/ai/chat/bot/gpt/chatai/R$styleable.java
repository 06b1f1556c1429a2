package ai.chat.bot.gpt.chatai;

/**
 * Index constants and attribute array for CropImageView. TypedArray index i reads the attribute at
 * CropImageView[i], so each CropImageView_* value must equal that attribute's position.
 */
public final class R$styleable {
    /**
     * These are positions 0 to 4 in the array below, not resource IDs.
     */
    public static int CropImageView_aspectRatioX = 0;
    public static int CropImageView_aspectRatioY = 1;
    public static int CropImageView_fixAspectRatio = 2;
    public static int CropImageView_guidelines = 3;
    public static int CropImageView_imageResource = 4;
    /**
     * CropImageView_guidelines is 3 and CropImageView[3] is 2130969303, the ID of
     * R$attr.guidelines. Entries are in ascending ID order. Call recycle() on the TypedArray after
     * reading.
     */
    public static int[] CropImageView = {2130968684, 2130968685, 2130969234, 2130969303, 2130969343};
}
