// Stand-in for the game's net.minecraft.client.model.geom.builders.CubeListBuilder: the boxes of one part, each with its place on the texture.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** Boxes only shape what is drawn, and nothing is drawn here: the builder keeps none. */
	public CubeListBuilder m_171514_(int u, int v) {
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		return this;
	}
}
