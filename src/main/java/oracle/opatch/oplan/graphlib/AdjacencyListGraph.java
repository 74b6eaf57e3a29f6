/*
 * Stores a directed graph as two maps, one from each vertex to its successors and one from each
 * vertex to its predecessors. Each edge is appended to both lists so that both directions can be
 * walked.
 */
package oracle.opatch.oplan.graphlib;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

public class AdjacencyListGraph<T> implements Graph<T> {
  private Logger logger = Logger.getLogger(AdjacencyListGraph.class.getName());

  Map<T, LinkedList<T>> adjacencyMap;
  Map<T, LinkedList<T>> reverseMap;

  public AdjacencyListGraph(Comparator<T> comparator) {
    // Keys are ordered and matched by the comparator, so getVertices iterates in comparator order.
    // Two vertices that compare as 0 count as the same key here.
    adjacencyMap = new TreeMap<T, LinkedList<T>>(comparator);
    // Looked up through equals and hashCode, unlike the sorted successor map.
    reverseMap = new HashMap<T, LinkedList<T>>();
  }

  @Override
  public void insertVertex(T key) {
    // Inserting an existing vertex again replaces both of its lists, which drops the edges already
    // stored for it.
    adjacencyMap.put(key, new LinkedList<T>());
    reverseMap.put(key, new LinkedList<T>());
  }

  @Override
  public void insertEdge(T origin, T dest) {
    if (origin == null || adjacencyMap.get(origin) == null) {
      logger.severe("Origin " + origin + " does not exist in the vertex list for creating edge to " +
                    dest);
    }
    // Successors keep the order in which their edges were inserted.
    adjacencyMap.get(origin).addLast(dest);
    if (dest == null || reverseMap.get(dest) == null) {
      logger.severe("Destination " + dest + " does not exist in the vertex list for creating edge from " +
                    origin);
    }
    reverseMap.get(dest).addLast(origin);

  }

  @Override
  public Iterable<T> getIncomingVertices(T v) {
    // Returns the live list, or null for a vertex that was never inserted.
    return reverseMap.get(v);
  }

  @Override
  public Iterable<T> getOutgoingVertices(T v) {
    return adjacencyMap.get(v);
  }

  @Override
  public Iterable<T> getVertices() {
    return adjacencyMap.keySet();
  }


}
