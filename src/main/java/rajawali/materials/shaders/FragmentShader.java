package rajawali.materials.shaders;

// A fragment shader.
public abstract class FragmentShader extends Shader {
}
