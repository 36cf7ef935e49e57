/*
 * Tests small value types: annotation and event records compare by their fields, a byte-array key
 * copies, orders and prints its bytes, a header map groups values under lower-cased names, a codec
 * picks an encoder by exact class, and a listener forwards under its own key.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ValueTypesTest {
    enum Type implements AnnotationType { BOLD, ITALIC }

    @Test
    public void valueTypesCompareAndHashByTheirFields() {
        AnnotationInfo bold = new AnnotationInfo(2, 5, Type.BOLD, "x");
        // new String makes a distinct but equal value, so equality compares the value with equals,
        // not identity.
        assertEquals(bold, new AnnotationInfo(2, 5, Type.BOLD, new String("x")));
        assertEquals(bold.hashCode(), new AnnotationInfo(2, 5, Type.BOLD, "x").hashCode());
        assertNotEquals(bold, new AnnotationInfo(2, 5, Type.ITALIC, "x"));
        assertNotEquals(bold, new AnnotationInfo(2, 5, Type.BOLD, "y"));
        // A null value is rejected when the record is built.
        assertThrows(NullPointerException.class, () -> new AnnotationInfo(0, 1, Type.BOLD, null));

        EventRecord event = new EventRecord(42, 3);
        assertEquals(event, new EventRecord(42, 3));
        assertEquals(event.hashCode(), new EventRecord(42, 3).hashCode());
        // Field order matters; toString shows the first argument is the timestamp and the second
        // the type.
        assertNotEquals(event, new EventRecord(3, 42));
        assertEquals("EventRecord{eventType=3, eventTimestamp=42}", event.toString());
    }

    @Test
    public void byteArrayKeyCopiesOrdersAndPrintsHex() {
        byte[] source = {(byte) 0x80, 0x0a};
        ByteArrayKey key = new ByteArrayKey(source);
        // Changing the source after construction leaves the key unchanged, so the constructor
        // copied the array.
        source[0] = 1;
        assertEquals(new ByteArrayKey(new byte[] {(byte) 0x80, 0x0a}), key);
        // Each byte prints as two lowercase hex digits, so 0x0a becomes "0a".
        assertEquals("800a", key.toString());
        // Bytes compare signed: 0x80 is -128, below 1.
        assertTrue(new ByteArrayKey(new byte[] {(byte) 0x80}).compareTo(new ByteArrayKey(new byte[] {1})) < 0);
        // The shorter key sorts first even though 127 is above 0, so length decides before
        // content.
        assertTrue(new ByteArrayKey(new byte[] {127}).compareTo(new ByteArrayKey(new byte[] {0, 0})) < 0);
    }

    @Test
    public void headerMapKeepsSeveralValuesPerNameIgnoringCase() {
        HeaderMap headers = new HeaderMap(1);
        headers.addValue("Accept", "1");
        headers.addValue("ACCEPT", "2");
        headers.addValue("b", "3");
        // "Accept" and "ACCEPT" share one list, kept in insertion order.
        assertEquals(Arrays.asList("1", "2"), headers.getValues("accept"));
        // getValues hands back the live list; the null added here shows in toString, while
        // joinValues skips it and joins with bare commas.
        headers.getValues("b").add(null);
        headers.addValue("b", "4");
        assertEquals("3,4", headers.joinValues("B"));
        assertEquals("{accept=[1, 2], b=[3, null, 4]}", headers.toString());
        // An unknown name gives an empty list but a null join, and an empty name is rejected.
        assertEquals(List.of(), headers.getValues("missing"));
        assertNull(headers.joinValues("missing"));
        assertThrows(IllegalArgumentException.class, () -> headers.addValue("", "1"));
    }

    @Test
    public void codecWritesWithTheEncoderOfTheExactClass() throws Exception {
        EncoderConfig config = new EncoderConfig();
        ObjectEncoder write = (value, context) -> context.stream.write(value.toString().getBytes());
        config.objectEncoders.put(String.class, write);
        config.objectEncoders.put(Number.class, write);
        MessageCodec codec = new MessageCodec(config);
        // Clearing the config after construction does not stop "hi" encoding, so the codec keeps
        // its own copy of the map.
        config.objectEncoders.clear();

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        codec.writeValue(stream, "hi");
        // 7 is an Integer and only Number has an encoder, so the exact-class lookup fails and the
        // stream keeps just "hi".
        assertThrows(EncodingException.class, () -> codec.writeValue(stream, 7));
        assertEquals("hi", stream.toString());
    }

    @Test
    public void delegatingListenerForwardsUnderItsKey() {
        List<Object> calls = new ArrayList<>();
        EventPayload payload = new EventPayload() { };
        // The null first argument is not passed on; the listener sends its own key with the
        // payload.
        new DelegatingListener((key, p) -> calls.addAll(Arrays.asList(key, p)), "key").forward(null, payload);
        assertEquals(Arrays.asList("key", payload), calls);
    }
}
