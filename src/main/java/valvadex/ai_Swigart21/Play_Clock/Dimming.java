package valvadex.ai_Swigart21.Play_Clock;

/** The screen that Screen1's "Dimming Setting" button opens. */
public class Dimming extends PlainScreen {
}
