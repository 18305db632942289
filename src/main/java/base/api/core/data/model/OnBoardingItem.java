package base.api.core.data.model;

// One onboarding page: its picture and its caption.
public class OnBoardingItem {

    public final int imageRes;
    public final int textRes;

    public OnBoardingItem(int imageRes, int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }
}
