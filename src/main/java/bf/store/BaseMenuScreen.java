package bf.store;

import bf.profile.AchievementsScreen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;

/**
 * The frame of the menu pages: a navigation bar across the top with one button per page, an
 * optional header with the page title, and the page's own widgets. init() rebuilds the widgets
 * through initWidgets().
 */
public abstract class BaseMenuScreen extends Screen {
	private static final int NAV_HEIGHT = 20;
	private static final int NAV_BUTTON_WIDTH = 70;

	private final String navLabel;
	private final List<IRenderable> widgets = new ArrayList<>();
	private final List<NavButton> navButtons = new ArrayList<>();
	public boolean showHeader = true;
	// Top of the page content, below the navigation bar and the header when there is one
	protected int contentTop;

	public BaseMenuScreen(ITextComponent title, String navLabel) {
		super(title);
		this.navLabel = navLabel;
	}

	/**
	 * Sets up the menu: the navigation entries and where the page content starts.
	 */
	public void initMenu() {
		this.navButtons.clear();
		String[] labels = {"bf.menu.button.nav.text.home", "bf.menu.button.nav.text.profile", "bf.menu.button.nav.text.store"};
		List<Supplier<Screen>> pages = new ArrayList<>();
		pages.add(MainMenuScreen::new);
		pages.add(() -> new AchievementsScreen(this, Minecraft.func_71410_x().func_110432_I().func_111285_a()));
		pages.add(StoreScreen::new);
		for (int i = 0; i < labels.length; i++) {
			String label = I18n.func_135052_a(labels[i]);
			this.navButtons.add(new NavButton(0, 0, label, label.equals(this.navLabel), pages.get(i)));
		}
		this.contentTop = NAV_HEIGHT + (this.showHeader ? 20 : 0);
	}

	@Override
	protected void func_231160_c_() {
		this.widgets.clear();
		int x = this.field_230708_k_ / 2 - this.navButtons.size() * NAV_BUTTON_WIDTH / 2;
		for (NavButton button : this.navButtons) {
			button.x = x;
			x += NAV_BUTTON_WIDTH;
			this.addWidget(button);
		}
		this.initWidgets();
	}

	/**
	 * Adds the page's widgets; called on every init.
	 */
	public void initWidgets() {
	}

	protected <T extends IGuiEventListener & IRenderable> T addWidget(T widget) {
		this.widgets.add(widget);
		this.field_230705_e_.add(widget);
		return widget;
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		if (this.showHeader) {
			this.field_230712_o_.func_243248_b_(stack, this.field_230704_d_,
					this.field_230708_k_ / 2.0F - this.field_230712_o_.func_238414_a_(this.field_230704_d_) / 2.0F, NAV_HEIGHT + 6, 0xFFFFFF);
		}
		for (IRenderable widget : this.widgets) {
			widget.func_230430_a_(stack, mouseX, mouseY, partialTicks);
		}
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
	}

	/**
	 * A labelled button that opens a page, highlighted when it stands for the page shown.
	 */
	protected class NavButton implements IGuiEventListener, IRenderable {
		private final String label;
		private final boolean current;
		private final Supplier<Screen> page;
		private int x;
		private final int y;

		public NavButton(int x, int y, String label, boolean current, Supplier<Screen> page) {
			this.x = x;
			this.y = y;
			this.label = label;
			this.current = current;
			this.page = page;
		}

		@Override
		public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
			BaseMenuScreen.this.field_230712_o_.func_238421_b_(stack, this.label,
					this.x + (NAV_BUTTON_WIDTH - BaseMenuScreen.this.field_230712_o_.func_78256_a(this.label)) / 2.0F, this.y + 6,
					this.current ? 0xFFFF55 : 0xFFFFFF);
		}

		@Override
		public boolean func_231044_a_(double mouseX, double mouseY, int button) {
			if (this.current || mouseX < this.x || mouseX >= this.x + NAV_BUTTON_WIDTH || mouseY < this.y || mouseY >= this.y + NAV_HEIGHT) {
				return false;
			}
			BaseMenuScreen.this.field_230706_i_.func_147108_a(this.page.get());
			return true;
		}
	}
}
