package app.event2

import com.oblalio.free.data.bean.ring.RingDataBean

/**
 * Description：铃声事件
 */
class RingEvent(val audio: RingDataBean)
