package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;

/**
 * One step of a stepped size requirement: when a size lies in the range, the requirement is that
 * size, expressed in the unit, times the multiplier.
 */
class Step
{
  private final RangeOfValue m_range;
  private final StorageUnit m_unit;
  private final float m_multiplier;

  /**
   * A null range or unit, or a negative multiplier, is refused; a zero multiplier is accepted.
   */
  Step(RangeOfValue range, StorageUnit unit, float multiplier) throws InvalidStepException
  {
    // All three arguments go into the message through String.valueOf, so a null argument appears
    // there as "null".
    if (range == null || unit == null || multiplier < 0)
      throw new InvalidStepException(Task.s_msgBundle.getMessage("9621", false, new String[] { String.valueOf(range), String.valueOf(unit), String.valueOf(multiplier) }));
    m_range = range;
    m_unit = unit;
    m_multiplier = multiplier;
  }

  RangeOfValue getRange()
  {
    return m_range;
  }

  StorageUnit getUnit()
  {
    return m_unit;
  }

  float getMultiplier()
  {
    return m_multiplier;
  }
}
