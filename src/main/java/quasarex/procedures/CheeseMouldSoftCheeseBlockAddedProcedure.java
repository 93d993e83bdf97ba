package quasarex.procedures;

import java.util.Map;

import quasarex.init.QuasaRexModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Soft cheese that has stood its time in the mould hardens.
 */
public class CheeseMouldSoftCheeseBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			// The new mould takes over the old one's facing, in the form the resonator swap uses.
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockState _bs = QuasaRexModBlocks.CHEESE_MOULD_HARD_CHEESE.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
	}
}
