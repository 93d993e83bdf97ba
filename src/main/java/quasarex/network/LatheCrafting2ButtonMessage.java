/*
 * Carries a vehicle-lathe screen button press to the server as four ints, the button ID then the
 * block position. The buffer method encodes, the reading constructor decodes, and handler
 * processes a received message. The handler queues handleButtonAction, which picks one procedure
 * by ID and runs it with the sending player and that position. IDs outside 0 to 7 do nothing.
 */
package quasarex.network;

import java.util.function.Supplier;

import quasarex.procedures.Button10Procedure;
import quasarex.procedures.Button11Procedure;
import quasarex.procedures.Button12Procedure;
import quasarex.procedures.Button13Procedure;
import quasarex.procedures.Button14Procedure;
import quasarex.procedures.Button15Procedure;
import quasarex.procedures.Button16Procedure;
import quasarex.procedures.WswitchProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * A press of one of the screen's buttons, sent to the server with the block's position. The vehicle lathe's buttons: the switch to the weapon lathe, then the engine, chassis, rover shell, wheel, vantage shell, tractor shell and van shell.
 */
public class LatheCrafting2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decodes in the same order buffer encodes, ID, x, y, z, sixteen bytes in all; the two must
	 * change together.
	 */
	public LatheCrafting2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LatheCrafting2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LatheCrafting2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LatheCrafting2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the procedure runs on the server's main thread rather than the network thread;
		// marking the packet handled keeps it from being treated as unprocessed.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// The separate ifs act as a switch because each ID is distinct: 0 goes to the switch
		// procedure, 1 to 7 to Button10 through Button16 in order.
		if (buttonID == 0) {
			WswitchProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			Button10Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			Button11Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			Button12Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			Button13Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			Button14Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			Button15Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			Button16Procedure.execute(world, x, y, z, entity);
		}
	}
}
