package com.sytenix.internal.io

import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * This class requires the consumer of this class to always access the [resource] while the [lock] is locked
 *
 * For example:
 * ```
 *  // This first case should not be done
 *  lockableSerializer.resource = someResource
 *  val encodingThread = launch {
 *      // here the processor can suspend checking the status of the web service
 *      Json.encodeString(serializer, objectToSerialize)
 *  }
 *
 *  val decodingThread = launch {
 *      Json.decodeString(serializer, stringToDeserialize)
 *  }
 *
 * //second case should be implemented instead as follows
 *          lockableSerializer.lock.withLock
 *          {
 *              lockableSerializer.resource = someResource
 *              Json.encodeString(serializer, objectToSerialize)
 *          }
 *
 * ```
 * The thing here is that in the first case the encodingThread can suspend and during this
 * suspension decodingThread can run causing mess with the assigned [resource]. While in the second
 * case the [resource] will be accessed only in the defined [Mutex]
 *
 */
internal abstract class LockableStringSerializer<S : Any, R : Any> :
    KSerializer<S> {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Assign it
     * under lock before each encode or decode.
     */
    lateinit var resource: R
    /**
     * Mutex is not reentrant. Locking it again from the coroutine that already holds it suspends
     * forever.
     */
    val lock: Mutex = Mutex()

    /**
     * The serial name is the subclass's canonical name. Anonymous and local classes have none, so
     * the !! throws for them.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            this::class.java.canonicalName!!,
            PrimitiveKind.STRING
        )

}
