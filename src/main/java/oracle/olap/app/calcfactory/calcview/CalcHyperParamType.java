package oracle.olap.app.calcfactory.calcview;

/**
 * The kinds of linked parameter.
 */
public enum CalcHyperParamType
{
  /**
   * The only kind: a typed number, filled in for {NUMBER}.
   */
  NUMBER
}
