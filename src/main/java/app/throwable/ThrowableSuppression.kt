package app.throwable

import java.lang.reflect.Method

object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method?

    @JvmField
    val getSuppressedMethod: Method?

    // Looks up Throwable's suppression methods reflectively; each stays null when not found.
    init {
        val methods = Throwable::class.java.methods

        // Requires exactly one Throwable parameter, so only the addSuppressed(Throwable) overload
        // matches.
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        // Matches by name only.
        getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
    }

}
