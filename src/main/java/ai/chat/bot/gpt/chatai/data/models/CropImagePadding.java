/*
 * Holds a fixed pair of float ratios for horizontal and vertical padding, compared and hashed by
 * value so that equal ratio pairs act as the same key.
 */
package ai.chat.bot.gpt.chatai.data.models;

/**
 * Data class for keeping crop image frame's horizontal and vertical padding ratios to the image edges.
 */
public final class CropImagePadding {
  private final float horizontalPaddingRatio;
  private final float verticalPaddingRatio;

  public CropImagePadding(float horizontalPaddingRatio, float verticalPaddingRatio) {
    this.horizontalPaddingRatio = horizontalPaddingRatio;
    this.verticalPaddingRatio = verticalPaddingRatio;
  }

  public final float getHorizontalPaddingRatio() {
    return this.horizontalPaddingRatio;
  }

  public final float getVerticalPaddingRatio() {
    return this.verticalPaddingRatio;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CropImagePadding)) return false;
    CropImagePadding other = (CropImagePadding) o;
    // Float.compare is used instead of == so that NaN equals itself and 0.0f and -0.0f stay
    // distinct, in step with Float.hashCode below.
    return Float.compare(this.horizontalPaddingRatio, other.horizontalPaddingRatio) == 0 &&
        Float.compare(this.verticalPaddingRatio, other.verticalPaddingRatio) == 0;
  }

  @Override
  public int hashCode() {
    // Weights the horizontal hash by 31 before adding the vertical one; for example, (0.0f, 0.0f)
    // gives 0 * 31 + 0 = 0.
    return Float.hashCode(this.horizontalPaddingRatio) * 31 + Float.hashCode(this.verticalPaddingRatio);
  }

  @Override
  public String toString() {
    return "CropImagePadding(horizontalPaddingRatio=" + this.horizontalPaddingRatio + ", verticalPaddingRatio=" + this.verticalPaddingRatio + ')';
  }
}
