/*
 * Tests result, opened as a line button would open it with a "linea" extra: which drawable it
 * shows and that it animates with a scale, how TouchImageView zooms and pans that image under
 * synthetic touch events, and how the storage permission answer decides between listing the line's
 * rows from quotes.db and showing a toast.
 */
package com.midavia.gambit.off_linebuss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private static result start(String linea) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), result.class)
                .putExtra("linea", linea);
        return Robolectric.buildActivity(result.class, intent).setup().get();
    }

    @Test
    public void showsTheLinesImageZoomingInAndNoneForAnUnknownKey() {
        ImageView image = start("la").findViewById(R.id.imageView1);
        assertEquals(R.drawable.la, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(shadowOf(image).getAnimations().get(0) instanceof ScaleAnimation);

        // A key with no matching image leaves the view with no drawable at all.
        image = start("nessuna").findViewById(R.id.imageView1);
        assertNull(image.getDrawable());
    }

    @Test
    public void pinchZoomsUpToTwiceAndOneFingerThenMovesTheImage() {
        TouchImageView image = start("la").findViewById(R.id.imageView1);
        // Read before any gesture, this is the fitted scale that the first pinch copies, so the
        // zoom asserts are multiples of it.
        float normal = matrix(image)[Matrix.MSCALE_X];

        touch(image, MotionEvent.ACTION_DOWN, 60, 200);
        // Pointer index 1 is packed into the action bits, marking the second finger as the one
        // going down.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                60, 200, 260, 200);
        // The spread starts past the touch slop, then widens 1.5 times, then 2.5 times.
        touch(image, MotionEvent.ACTION_MOVE, 40, 200, 280, 200);
        // Spans: 280 - 40 = 240, then 340 + 20 = 360, a factor of 1.5 from zoom 1.
        touch(image, MotionEvent.ACTION_MOVE, -20, 200, 340, 200);
        assertEquals(1.5f * normal, matrix(image)[Matrix.MSCALE_X], 0.01f);
        // Span 600 / 360 would take zoom from 1.5 to 2.5, which the max zoom clamps, so this
        // expects a max zoom of 2.
        touch(image, MotionEvent.ACTION_MOVE, -140, 200, 460, 200);
        assertEquals(2f * normal, matrix(image)[Matrix.MSCALE_X], 0.01f);

        // Lifting index 1 leaves finger 0, so the drag's last point is (-140, 200).
        touch(image, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                -140, 200, 460, 200);
        float[] zoomed = matrix(image);
        // From (-140, 200) to (-110, 240) is a move of 30 across and 40 down, with one finger at
        // zoom 2.
        touch(image, MotionEvent.ACTION_MOVE, -110, 240);
        float[] moved = matrix(image);
        assertEquals(zoomed[Matrix.MTRANS_X] + 30, moved[Matrix.MTRANS_X], 0.01f);
        assertEquals(zoomed[Matrix.MTRANS_Y] + 40, moved[Matrix.MTRANS_Y], 0.01f);
        assertEquals(2f * normal, moved[Matrix.MSCALE_X], 0.01f);
    }

    private static float[] matrix(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values;
    }

    /** Sends one touch event with a finger at each (x, y) pair. */
    private static void touch(View view, int action, float... xy) {
        // An odd last value has no pair and is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down and event times are equal, both precisions are 1, and meta state, buttons, device
        // and flags are 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    @Test
    public void grantedListsTheLinesRowsOnly() {
        result activity = start("la");
        // Starting result asks for external storage write; the test answers that request itself
        // through onRequestPermissionsResult.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        ListView list = activity.findViewById(R.id.listView);
        // The bundled quotes.db is expected to hold exactly one "la" row.
        assertArrayEquals(new Object[]{"Linea la"}, rows(list.getAdapter()));

        // The database result copied in lies in the app's database folder, where this opens it to
        // add a row.
        SQLiteDatabase copied = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("quotes.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Values go in column order, line key first and quote second.
        copied.execSQL("INSERT INTO quotes VALUES ('la', 'Linea la, seconda corsa')");
        copied.close();
        // A second grant must query again, so the new row shows up after the first one.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertArrayEquals(new Object[]{"Linea la", "Linea la, seconda corsa"},
                rows(list.getAdapter()));
    }

    private static Object[] rows(ListAdapter adapter) {
        Object[] rows = new Object[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = adapter.getItem(i);
        }
        return rows;
    }

    @Test
    public void refusedOrInterruptedShowsTheToastAndNoRows() {
        result activity = start("la");
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // An empty result array, as for an interrupted request, counts the same as a refusal.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[0]);
        // One toast is shown per answer.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Mi Dispiace Non hai i permessi", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) activity.findViewById(R.id.listView)).getAdapter());
    }
}
