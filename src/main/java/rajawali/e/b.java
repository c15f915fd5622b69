package rajawali.e;

// A vector, named by the scene-graph interface j.a.
public class b {
}
