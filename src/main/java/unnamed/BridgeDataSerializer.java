/*
 * Builds a polymorphic serializer for BridgeData that maps each of its four subclasses to a
 * dedicated serializer. The subclass array and the serializer array are matched by position, so
 * the two lists must stay in the same order.
 */
package unnamed;

import com.velvizo.android.viatorwebbridge.BridgeData;
import com.velvizo.android.viatorwebbridge.CheckGooglePayIsReadyToPay;
import com.velvizo.android.viatorwebbridge.CheckoutLoadedData;
import com.velvizo.android.viatorwebbridge.CheckoutSuccessData;
import com.velvizo.android.viatorwebbridge.StartThirdPartyPayment;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class BridgeDataSerializer {
    public static final BridgeDataSerializer instance = new BridgeDataSerializer();

    @NotNull
    public final KSerializer serializer() {
        KClass<BridgeData> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BridgeData.class);
        // Position i here pairs with position i in serializers; CheckGooglePayIsReadyToPay goes
        // with GooglePayIsReadyToPaySerializer, and so on down both arrays.
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(CheckGooglePayIsReadyToPay.class), Reflection.getOrCreateKotlinClass(CheckoutLoadedData.class), Reflection.getOrCreateKotlinClass(CheckoutSuccessData.class), Reflection.getOrCreateKotlinClass(StartThirdPartyPayment.class)};
        KSerializer[] serializers = {GooglePayIsReadyToPaySerializer.INSTANCE, CheckoutLoadedDataSerializer.INSTANCE, CheckoutSuccessDataSerializer.instance, StartThirdPartyPaymentSerializer.INSTANCE};
        Annotation[] annotationArr = new Annotation[0];
        // The serial name is the fully qualified BridgeData class name, and a new SealedSerializer
        // is built on each call.
        return new SealedSerializer("com.velvizo.android.viatorwebbridge.BridgeData", orCreateKotlinClass, kClassArr, serializers, annotationArr);
    }
}
