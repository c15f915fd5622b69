package rajawali.math;

// A vector, named by the scene-graph interface SceneGraph.
public class Vector3 {
}
