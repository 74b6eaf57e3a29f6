package model.db_crs;

import model.common.BaseSWComponent;

/**
 * An ASM instance.
 */
public class ASMInstance extends BaseSWComponent
{
}
