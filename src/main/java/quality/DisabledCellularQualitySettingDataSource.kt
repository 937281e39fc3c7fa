package quality

/** Whether the member turned streaming over cellular networks off. */
interface DisabledCellularQualitySettingDataSource
