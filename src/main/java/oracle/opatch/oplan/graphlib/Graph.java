/*
 * Directed graph contract: add vertices and edges, then walk predecessors, successors or all
 * vertices.
 */
package oracle.opatch.oplan.graphlib;

public interface Graph<T> {
  public void insertVertex(T vertex);

  public void insertEdge(T origin, T dest);

  public Iterable<T> getIncomingVertices(T vertex);

  public Iterable<T> getOutgoingVertices(T vertex);

  public Iterable<T> getVertices();

}
