/*
 * Builds a fixed set of adapter factories for standard Java types and JsonElement2 once, when the
 * class is initialised, each held in a public static final field. ExactTypeFactory ties one class
 * to one adapter. PrimitiveTypeFactory ties a primitive class and its box to a shared adapter.
 * Several adapters are first wrapped in NullSafeFactory. A few AdapterKind instances sit in their
 * own fields without any factory, and defaultAdapters holds a separate ObjectAdapterFactory.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Type adapters for basic types.
 */
public abstract class StandardTypeAdapters {

    /**
     * Wrapped in NullSafeFactory with argument 3, the same wrapping used for BitSet, the three
     * atomic types and Currency.
     */
    public static final ExactTypeFactory classAdapter;

    public static final ExactTypeFactory bitSetAdapter;

    public static final AdapterKind booleanPeerAdapter;

    /**
     * One factory covers both boolean and Boolean with the same adapter; byte, short, int and char
     * follow the same pattern.
     */
    public static final PrimitiveTypeFactory booleanAdapter;

    public static final PrimitiveTypeFactory byteAdapter;

    public static final PrimitiveTypeFactory shortAdapter;

    public static final PrimitiveTypeFactory intAdapter;

    /**
     * Built on AtomicTypeAdapter with argument 1, while AtomicBoolean uses the same class with
     * argument 0.
     */
    public static final ExactTypeFactory atomicIntegerAdapter;

    public static final ExactTypeFactory atomicBooleanAdapter;

    public static final ExactTypeFactory atomicIntegerArrayAdapter;

    public static final AdapterKind atomicArrayPeerAdapter;

    public static final PrimitiveTypeFactory charAdapter;

    public static final AdapterKind stringPeerAdapter;

    public static final AdapterKind stringSecondPeerAdapter;

    public static final AdapterKind stringThirdPeerAdapter;

    /**
     * String, StringBuilder, StringBuffer, URL, URI, UUID and Locale pass their AdapterKind
     * straight to ExactTypeFactory, without NullSafeFactory.
     */
    public static final ExactTypeFactory stringAdapter;

    public static final ExactTypeFactory stringBuilderAdapter;

    public static final ExactTypeFactory stringBufferAdapter;

    public static final ExactTypeFactory urlAdapter;

    public static final ExactTypeFactory uriAdapter;

    /**
     * Built with last argument 1, as is jsonElementAdapter; every other ExactTypeFactory field
     * passes 0.
     */
    public static final ExactTypeFactory inetAddressAdapter;

    public static final ExactTypeFactory uuidAdapter;

    public static final ExactTypeFactory currencyAdapter;

    /**
     * Unlike localeAdapter, this factory names no class; it wraps its own AdapterKind with
     * argument 2.
     */
    public static final NextAnimation3 localeFactory;

    public static final ExactTypeFactory localeAdapter;

    public static final ExactTypeFactory jsonElementAdapter;

    /**
     * Built last, after every type-specific factory.
     */
    public static final ObjectAdapterFactory defaultAdapters;

    static {
        // Class
        classAdapter = new ExactTypeFactory(
                Class.class,
                new NullSafeFactory(new AdapterKind(13), 3),
                0
        );

        // BitSet
        bitSetAdapter = new ExactTypeFactory(
                BitSet.class,
                new NullSafeFactory(new AdapterKind(23), 3),
                0
        );

        // Boolean and boolean
        AdapterKind booleanKind = new AdapterKind(24);
        // Stored but not handed to booleanAdapter, which receives booleanKind instead.
        booleanPeerAdapter = new AdapterKind(25);
        booleanAdapter = new PrimitiveTypeFactory(boolean.class, Boolean.class, booleanKind);

        // Byte and byte
        byteAdapter = new PrimitiveTypeFactory(byte.class, Byte.class, new AdapterKind(26));

        // Short and short
        shortAdapter = new PrimitiveTypeFactory(short.class, Short.class, new AdapterKind(27));

        // Integer and int
        intAdapter = new PrimitiveTypeFactory(int.class, Integer.class, new AdapterKind(28));

        // AtomicInteger
        atomicIntegerAdapter = new ExactTypeFactory(
                AtomicInteger.class,
                new NullSafeFactory(new AtomicTypeAdapter(1), 3),
                0
        );

        // AtomicBoolean
        atomicBooleanAdapter = new ExactTypeFactory(
                AtomicBoolean.class,
                new NullSafeFactory(new AtomicTypeAdapter(0), 3),
                0
        );

        // AtomicIntegerArray
        atomicIntegerArrayAdapter = new ExactTypeFactory(
                AtomicIntegerArray.class,
                new NullSafeFactory(new AdapterKind(3), 3),
                0
        );

        // Stored alone; the AtomicIntegerArray factory above uses a different AdapterKind.
        atomicArrayPeerAdapter = new AdapterKind(4);

        // Character and char
        charAdapter = new PrimitiveTypeFactory(char.class, Character.class, new AdapterKind(7));

        // String
        AdapterKind stringKind = new AdapterKind(8);
        // Three more string AdapterKinds are kept only in fields; stringAdapter gets stringKind.
        stringPeerAdapter = new AdapterKind(9);
        stringSecondPeerAdapter = new AdapterKind(10);
        stringThirdPeerAdapter = new AdapterKind(11);
        stringAdapter = new ExactTypeFactory(
                String.class,
                stringKind,
                0
        );

        // StringBuilder
        stringBuilderAdapter = new ExactTypeFactory(
                StringBuilder.class,
                new AdapterKind(12),
                0
        );

        // StringBuffer
        stringBufferAdapter = new ExactTypeFactory(
                StringBuffer.class,
                new AdapterKind(14),
                0
        );

        // URL
        urlAdapter = new ExactTypeFactory(
                URL.class,
                new AdapterKind(15),
                0
        );

        // URI
        uriAdapter = new ExactTypeFactory(
                URI.class,
                new AdapterKind(16),
                0
        );

        // InetAddress
        inetAddressAdapter = new ExactTypeFactory(
                InetAddress.class,
                new AdapterKind(17),
                1
        );

        // UUID
        uuidAdapter = new ExactTypeFactory(
                UUID.class,
                new AdapterKind(18),
                0
        );

        // Currency
        currencyAdapter = new ExactTypeFactory(
                Currency.class,
                new NullSafeFactory(new AdapterKind(19), 3),
                0
        );

        localeFactory = new NextAnimation3(
                new AdapterKind(20),
                2
        );

        // Locale
        localeAdapter = new ExactTypeFactory(
                Locale.class,
                new AdapterKind(21),
                0
        );

        // JsonElement2
        jsonElementAdapter = new ExactTypeFactory(
                JsonElement2.class,
                new AdapterKind(22),
                1
        );

        // Catch-all factory
        defaultAdapters = new ObjectAdapterFactory(5);
    }
}
