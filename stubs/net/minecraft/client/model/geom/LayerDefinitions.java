// Stand-in for the game's net.minecraft.client.model.geom.LayerDefinitions: the definition of every model layer, the game's and the mods'.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraftforge.client.ForgeHooksClient;

public class LayerDefinitions {
	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		roots.put(ModelLayers.f_171205_, placeholder("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"));
		roots.put(ModelLayers.f_171162_, placeholder("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"));
		ForgeHooksClient.loadLayerDefinitions(roots);
		return roots;
	}

	/** The game's shapes are its own art: here each of its parts is one small cube. */
	private static LayerDefinition placeholder(String... parts) {
		MeshDefinition mesh = new MeshDefinition();
		for (String part : parts)
			mesh.m_171576_().m_171599_(part, CubeListBuilder.m_171558_().m_171488_(-1, -1, -1, 2, 2, 2, new CubeDeformation(0)), PartPose.m_171419_(0, 0, 0));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
}
