/*
 * Checks that the ItemList and LabelMap builders leave built messages alone. A message built
 * earlier keeps its bytes and equality after the builder is changed and built again. A built
 * LabelMap also comes back equal from a round trip through its parser.
 */
package app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class BuilderCopyOnWriteTest {
    @Test
    public void settersNeverChangeMessagesAlreadyBuilt() throws Exception {
        ItemListBuilder items = (ItemListBuilder) new ItemList().newBuilderForType();
        items.setEnabled(true);
        ItemList first = (ItemList) items.build();
        byte[] firstBytes = first.toByteArray();

        items.setItems(Arrays.asList(new Details(), new Details()));
        // With enabled back to false, nothing for it appears in second's bytes, which hold only
        // the two items.
        items.setEnabled(false);
        ItemList second = (ItemList) items.build();

        // first is serialized again after the later setters; matching bytes show those setters did
        // not write into it.
        assertArrayEquals(firstBytes, first.toByteArray());
        assertFalse(Arrays.equals(firstBytes, second.toByteArray()));
        // Two empty items, each written as tag 1 with length 0.
        assertArrayEquals(new byte[] {10, 0, 10, 0}, second.toByteArray());

        LabelMapBuilder labels = (LabelMapBuilder) new LabelMap().newBuilderForType();
        labels.setName("a");
        labels.putAllLabels(Collections.singletonMap("k", "v"));
        LabelMap map = (LabelMap) labels.build();
        labels.putAllLabels(Collections.singletonMap("x", "y"));
        labels.setName("b");
        // map still equals its parsed copy after the builder has gained a label and a new name.
        assertEquals(map, new LabelMap().getParserForType().parseFrom(map.toByteArray()));
        assertFalse(map.equals(labels.build()));
    }
}
