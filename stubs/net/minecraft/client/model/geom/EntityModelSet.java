// Stand-in for the game's net.minecraft.client.model.geom.EntityModelSet: bakes model layers from their definitions.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.Set;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

	/** A fresh part tree on every call, so no two models share parts. */
	public ModelPart bakeLayer(ModelLayerLocation layer) {
		LayerDefinition definition = roots.get(layer);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.bakeRoot();
	}

	public Set<ModelLayerLocation> layers() {
		return roots.keySet();
	}

	/** Loads the layer definitions, as the game does when it loads its resources. */
	public void onResourceManagerReload() {
		roots = Map.copyOf(LayerDefinitions.createRoots());
	}
}
