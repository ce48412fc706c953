/*
 * Pairs a MessageTAG with a Bundle payload, empty unless one is given.
 */
package com.jz.jxzxzk.model

import android.os.Bundle

class MessageEvent(
    var tag: MessageTAG,
    var bundle: Bundle = Bundle()
)
