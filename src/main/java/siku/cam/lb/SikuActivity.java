package siku.cam.lb;

import android.app.Activity;

/**
 * The app's main screen, opened from the launcher and by tapping a notification.
 */
public class SikuActivity extends Activity
{
}
