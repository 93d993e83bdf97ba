package quasarex;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.StandInLauncher;

/** A fresh world with the mod loaded, and a player in it who is also the client's player. */
class StandIn {
	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;

	StandIn() {
		StandInLauncher.load();
		server = new MinecraftServer();
		level = server.m_129783_();
		player = new ServerPlayer(server, level, "tester");
		level.m_7967_(player);
		Minecraft.m_91087_().f_91074_ = player;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}
}
