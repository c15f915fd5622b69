package rajawali.materials;

import java.util.ArrayList;

// The material manager: knows every material, so that all compile again in a new GL context.
public class MaterialManager {
	private static final MaterialManager instance = new MaterialManager();
	private final ArrayList<Material> materials = new ArrayList<Material>();

	public static MaterialManager getInstance() {
		return instance;
	}

	public synchronized void addMaterial(Material material) {
		// A material added twice is kept once.
		if (!materials.contains(material))
			materials.add(material);
	}

	/**
	 * Only clears each program id; each material rebuilds on its next draw.
	 */
	public synchronized void reload() {
		for (Material material : materials)
			material.reset();
	}
}
