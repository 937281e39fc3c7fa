package app.connection

import app.quality.RadioType

// The connection class the streams go over, as the scheduled event loader names it.
typealias ConnectionType = RadioType
