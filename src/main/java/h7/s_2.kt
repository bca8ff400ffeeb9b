package h7

/** kotlinx.coroutines.channels.ProducerScope under its shrunk name: the scope of a channelFlow/callbackFlow block. */
typealias s_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
