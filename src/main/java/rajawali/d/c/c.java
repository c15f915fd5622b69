package rajawali.d.c;

// A fragment shader.
public abstract class c extends a {
}
