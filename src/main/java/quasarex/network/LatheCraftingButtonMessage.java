/*
 * Carries a weapon-lathe screen button press to the server as four ints, the button ID then the
 * block position. The buffer method encodes, the reading constructor decodes, and handler
 * processes a received message. The handler queues handleButtonAction, which picks one procedure
 * by ID and runs it with the sending player and that position. IDs outside 0 to 9 fall through
 * every check and do nothing.
 */
package quasarex.network;

import java.util.function.Supplier;

import quasarex.procedures.Button1Procedure;
import quasarex.procedures.Button2Procedure;
import quasarex.procedures.Button3Procedure;
import quasarex.procedures.Button4Procedure;
import quasarex.procedures.Button5Procedure;
import quasarex.procedures.Button6Procedure;
import quasarex.procedures.Button7Procedure;
import quasarex.procedures.Button8Procedure;
import quasarex.procedures.Button9Procedure;
import quasarex.procedures.VswitchProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * A press of one of the screen's buttons, sent to the server with the block's position. The weapon lathe's buttons: advanced firing mechanism, chamber, firing mechanism, gun barrel, semi-auto mechanism, blade, magazine, bullet splitter and star, then the switch to the vehicle lathe.
 */
public class LatheCraftingButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decodes in the same order buffer encodes, ID, x, y, z, sixteen bytes in all; changing one
	 * order without the other scrambles the position.
	 */
	public LatheCraftingButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LatheCraftingButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LatheCraftingButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LatheCraftingButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the procedure runs on the server's main thread rather than the network thread;
		// marking the packet handled keeps it from being treated as unprocessed.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// The separate ifs act as a switch because each ID is distinct: 0 to 8 go to Button1
		// through Button9 in order, and 9 goes to the switch procedure.
		if (buttonID == 0) {
			Button1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			Button2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			Button3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			Button4Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			Button5Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			Button6Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			Button7Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			Button8Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			Button9Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			VswitchProcedure.execute(world, x, y, z, entity);
		}
	}
}
