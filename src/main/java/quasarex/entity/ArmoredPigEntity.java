/*
 * Defines a hostile mob whose two constructors end in the same setup, whose goal setup adds
 * nearest-player targeting and melee pursuit, and whose createAttributes builds its stats from the
 * Mob defaults.
 */
package quasarex.entity;

import quasarex.init.QuasaRexModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A hostile pig in armour that runs at players and strikes them in melee.
 */
public class ArmoredPigEntity extends Monster {
	/**
	 * Packet spawns ignore the packet's contents and look up the registered type, so this path
	 * runs the same setup as the typed constructor.
	 */
	public ArmoredPigEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuasaRexModEntities.ARMORED_PIG.get(), world);
	}

	public ArmoredPigEntity(EntityType<ArmoredPigEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet lets clients rebuild this entity through the packet constructor
		// above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Both goals take priority 1 in different selectors: the first picks the nearest player,
		// and the second chases it at speed modifier 1.2.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}
