/*
 * A rideable, steerable vehicle mob that carries a 27-slot item store. A plain right-click seats
 * the player, and each movement step while ridden takes its heading and input from that rider. A
 * sneaking right-click on the server opens a trunk screen, and the menu is given the player's
 * block position and this entity's id. The same store backs the item-handler capability and goes
 * into the entity's save data, so whatever a menu or another handler changes is what persists.
 */
package quasarex.entity;

import io.netty.buffer.Unpooled;

import quasarex.init.QuasaRexModEntities;
import quasarex.world.inventory.VantageTrunkMenu;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A vantage that a player rides and steers, with a trunk that a sneaking right-click opens.
 */
public class Vantage2Entity extends PathfinderMob {
	// The trunk: 27 slots, saved with the vehicle
	private final ItemStackHandler inventory = new ItemStackHandler(27);
	/**
	 * Wraps the single trunk handler, so every capability caller edits the same stacks that are
	 * saved.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public Vantage2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuasaRexModEntities.VANTAGE_2.get(), world);
	}

	/**
	 * Sets a one-block step height, keeps the AI on and marks the mob persistent, so a parked
	 * vehicle stays in the world.
	 */
	public Vantage2Entity(EntityType<Vantage2Entity> type, Level world) {
		super(type, world);
		m_274367_(1f);
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Returning false means it is never despawned for being far from every player.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, side);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The load below reads this same key, so the two names must stay equal.
		compound.m_128365_("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		inventory.deserializeNBT(compound.m_128469_("InventoryCustom"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Sneaking opens the trunk; the menu finds this vehicle by its entity id.
		if (sourceentity.m_6144_()) {
			if (sourceentity instanceof ServerPlayer serverPlayer) {
				NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Vantage Trunk");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets a fresh buffer holding the same two values, in
						// the same order, as the one sent to the client below, so both sides build
						// their menu from the same position and id.
						return new VantageTrunkMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(sourceentity.m_20183_()).m_130130_(Vantage2Entity.this.m_19879_()));
					}
				}, buf -> {
					buf.m_130064_(sourceentity.m_20183_());
					buf.m_130130_(this.m_19879_());
				});
			}
			return InteractionResult.SUCCESS;
		}
		// The parent's result is ignored, and any right-click without sneaking seats the player
		// and reports success.
		super.m_6071_(sourceentity, hand);
		sourceentity.m_20329_(this);
		return InteractionResult.SUCCESS;
	}

	// With a rider, it turns as the rider looks and moves as the rider's input points.
	@Override
	public void m_7023_(Vec3 dir) {
		// Only the first passenger steers; with none, entity is null and the instanceof check
		// below fails.
		Entity entity = this.m_20197_().isEmpty() ? null : this.m_20197_().get(0);
		if (this.m_20160_() && entity instanceof LivingEntity passenger) {
			this.m_146922_(entity.m_146908_());
			// Nothing else sets a ridden mob's speed, so it takes its movement speed here
			this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
			// The rider's strafe input becomes x and forward input becomes z, with no vertical
			// input; with only forward held the vector is (0, 0, forward).
			super.m_7023_(new Vec3(passenger.f_20900_, 0, passenger.f_20902_));
			return;
		}
		super.m_7023_(dir);
	}

	public static void init() {
	}

	/**
	 * The 0.3 movement speed is what a ridden vehicle moves at, through the speed set in the
	 * travel step; max health is 20.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		return builder;
	}
}
