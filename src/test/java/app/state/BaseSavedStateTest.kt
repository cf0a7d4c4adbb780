/*
 * Checks how BaseSavedState treats its emptyState marker. Passed as the super state, the marker is
 * kept as null, and a parcel written that way reads back as the marker itself. A parcel written
 * with a real super state makes the CREATOR throw.
 */
package app.state

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseSavedStateTest {
    private class State(superState: android.os.Parcelable) : BaseSavedState(superState)

    @Test
    fun emptyMarkerIsStoredAsNullAndRestoredAsTheMarker() {
        val state = State(BaseSavedState.emptyState)
        assertNull(state.superState)
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        /**
         * The position is rewound to 0 so that createFromParcel reads what writeToParcel just
         * wrote.
         */
        parcel.setDataPosition(0)
        assertSame(BaseSavedState.emptyState, BaseSavedState.CREATOR.createFromParcel(parcel))

        val withSuper = Parcel.obtain()
        State(Bundle()).writeToParcel(withSuper, 0)
        withSuper.setDataPosition(0)
        assertThrows(IllegalStateException::class.java) { BaseSavedState.CREATOR.createFromParcel(withSuper) }
    }
}
