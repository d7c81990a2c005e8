package valvadex.ai_Swigart21.Play_Clock;

/** The screen that Screen1's "Play Clock-Down" button opens. */
public class Basketball extends PlainScreen {
}
