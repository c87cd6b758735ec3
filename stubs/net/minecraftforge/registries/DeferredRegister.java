// Stand-in for Forge 1.16.5 (host): registers its entries when the registry event of their type is posted.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> type;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> reg, String modid) {
        this.type = reg;
        this.modid = modid;
    }

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
        return new DeferredRegister<>(reg, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        // A repeated name, or an entry added after the event, isn't refused here, whereas Forge's
        // register refuses both.
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> ret = new RegistryObject<>(key, type);
        entries.put((RegistryObject<T>) (RegistryObject<?>) ret, () -> sup.get().setRegistryName(key));
        return ret;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus bus) {
        bus.addGenericListener(type.getRegistrySuperType(), (Class) RegistryEvent.Register.class, event -> addEntries((RegistryEvent.Register<?>) event));
    }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != type) {
            return;
        }
        for (Supplier<? extends T> sup : entries.values()) {
            type.register(sup.get());
        }
    }
}
