/*
 * Defines a hostile Monster that flies, targets players, golems, tamable animals and villagers,
 * and attacks at range through WizardShotEntity.shoot. Flight rests on three parts together: the
 * FlyingMoveControl set in the constructor, the FlyingPathNavigation from m_6037_, and the
 * m_20242_ override that m_8107_ re-applies. The only instance state is bossInfo, whose viewers
 * are added in m_6457_, removed in m_6452_, and whose progress m_8024_ sets. Hit, spawn and
 * particle effects go to procedure classes along with the level and the entity's x, y and z.
 */
package quasarex.entity;

import javax.annotation.Nullable;

import quasarex.init.QuasaRexModEntities;
import quasarex.init.QuasaRexModItems;
import quasarex.procedures.WizardGuardianOnInitialEntitySpawnProcedure;
import quasarex.procedures.WizardGuardianParticlesProcedure;
import quasarex.procedures.WizardOnHitProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class WizardGuardianEntity extends Monster implements RangedAttackMob {
	/**
	 * Built during field initialization, after the Monster constructor and before this class's
	 * constructor body, with m_5446_() as its title and a blue bar split into six notches; it
	 * shows to no player until m_6457_ adds one.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.NOTCHED_6);

	/**
	 * Ignores the packet contents and builds the entity with the type registered as
	 * WIZARD_GUARDIAN, so both constructors end in the same setup.
	 */
	public WizardGuardianEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(QuasaRexModEntities.WIZARD_GUARDIAN.get(), world);
	}

	public WizardGuardianEntity(EntityType<WizardGuardianEntity> type, Level world) {
		super(type, world);
		f_21364_ = 28;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(QuasaRexModItems.TOME_PROP.get()));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(QuasaRexModItems.WIZARD_CLOAK_CHESTPLATE.get()));
		// Replaces the move control assigned by the parent constructor with a FlyingMoveControl,
		// matching the FlyingPathNavigation returned by m_6037_.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Strolling and the ranged attack goal below share priority 1 in f_21345_, while the
		// target goals use 3 to 6 in f_21346_, so players are tried before golems, tamable animals
		// and villagers.
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.5, 20) {
			// Picks a random point up to 16 blocks away on every axis
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = WizardGuardianEntity.this.m_217043_();
				// A draw of 0.75 gives (0.75 * 2 - 1) * 16 = 8, so the target x lies 8 blocks past
				// the current x; a draw of 0.25 gives -8, and y uses the same formula, so targets
				// can be above or below.
				double dir_x = WizardGuardianEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = WizardGuardianEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = WizardGuardianEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, AbstractGolem.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, TamableAnimal.class, false, false));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Villager.class, false, false));
		// The anonymous override makes m_8045_ return whatever m_8036_ returns, so the goal keeps
		// running only while its start condition still holds.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10) {
			@Override
			public boolean m_8045_() {
				return this.m_8036_();
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn"));
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		// This returns false whatever the distance, multiplier and source are.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Runs before the source check, so the on-hit procedure fires even for hits that are then
		// ignored.
		WizardOnHitProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		// Damage whose m_7640_ entity is a thrown potion or an area effect cloud returns false
		// without ever reaching super.m_6469_.
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
		return super.m_6469_(damagesource, amount);
	}
	
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent result is taken first and returned unchanged; the spawn procedure runs
		// afterwards and does not affect what is returned.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		WizardGuardianOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_());
		return retval;
	}
	
	@Override
	public void m_6075_() {
		super.m_6075_();
		WizardGuardianParticlesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_6504_(LivingEntity target, float power) {
		// The power argument is unused; the shot is built by WizardShotEntity.shoot from this
		// entity and the target alone.
		WizardShotEntity.shoot(this, target);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		// Each player passed here is added to bossInfo, and the same player is removed again in
		// m_6452_, keeping the bar's viewers in step.
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Progress is the ratio m_21223_() / m_21233_(); values 30 and 120 would set the bar to
		// 0.25.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Gravity always stays disabled so the entity keeps flying
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Re-applies the flag after the parent's work; through the override above, the argument
		// given here makes no difference.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and sets seven attribute values; each m_22268_ call returns
		// the builder, which is handed back unbuilt for the caller to finish.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 220);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 50);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		builder = builder.m_22268_(Attributes.f_22280_, 0.5);
		return builder;
	}
}
