/*
 * The cluster's ASM target, holding its ASMInstance entities in a list that
 * getOutboundAssociations reports as "ASMinstances[0]", "ASMinstances[1]" and so on.
 */
package model.db_crs;

import java.util.ArrayList;
import java.util.List;
import model.common.AbstractBaseTarget;

/**
 * The cluster's ASM and its instances.
 */
public class ASMCluster extends AbstractBaseTarget
{
  private List<ASMInstance> ASMinstances = new ArrayList<>();

  public List<ASMInstance> getASMinstances()
  {
    return ASMinstances;
  }

  public void setASMinstances(List<ASMInstance> ASMinstances)
  {
    this.ASMinstances = ASMinstances;
  }
}
