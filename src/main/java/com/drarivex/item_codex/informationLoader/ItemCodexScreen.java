/*
 * Lists the entries of the item codex registry as a searchable, scrollable grid of 18 px buttons
 * and shows the chosen entry's text in a paged panel on the right. init builds the search box,
 * generateButtons turns each registry entry into a BookletButton in allButtons, and
 * updateVisibleButtons filters them by the search text and rebuilds the widget list with only the
 * rows in view. The mouse wheel and the scrollbar drag both change scrollAmount and then call
 * updateVisibleButtons. Pressing a button stores the entry's text and background, and
 * renderSelectedText wraps that text each frame and splits it into the pages the page buttons step
 * through.
 */
package com.drarivex.item_codex.informationLoader;

import com.drarivex.item_codex.ItemCodex;
import com.drarivex.item_codex.ToolTips.banner.BannerToolTipData;
import com.drarivex.item_codex.ToolTips.entity.EntityToolTipData;
import com.drarivex.item_codex.ToolTips.equipment.EquipmentToolTipData;
import com.drarivex.item_codex.ToolTips.sherd.SherdToolTipData;
import com.drarivex.item_codex.ToolTips.trim.TrimToolTipData;
import com.drarivex.item_codex.ToolTips.villager.VillagerToolTipData;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

import org.lwjgl.glfw.GLFW;

public class ItemCodexScreen extends AbstractContainerScreen<ItemCodexMenu> {
    private final List<BookletButton> allButtons = new ArrayList<>(); // Store all button types

    private final List<BookletButton> filteredButtons = new ArrayList<>(); // Filtered for display

    /**
     * The grid is 8 columns by 5 visible rows, each cell 18 px apart, so at most 40 buttons are on
     * screen at once.
     */
    private final int buttonsPerRow = 8;

    private final int rowSpacing = 18; // pixels between rows

    private final int buttonSpacing = 18; // horizontal
    private final int maxVisibleRows = 5;

    /**
     * Index of the first visible grid row, kept within 0 to maxScroll by the clamp in
     * updateVisibleButtons.
     */
    private int scrollAmount = 0;
    public EditBox searchBox;

    /**
     * Set to a stack of the first item of the entry last pressed.
     */
    public ItemStack selectedItem = ItemStack.EMPTY;
    public Identifier backgroundTexture = null;
    /**
     * Components wrapped into the right panel; shows the default text until a button is pressed.
     */
    private List<Component> renderText = List.of(Component.translatable("gui.item_codex.default_text"));
    /**
     * Zero-based; totalPages is 0 until renderSelectedText first runs and is recomputed there on
     * every frame.
     */
    private int currentPage =0;
    private int totalPages = 0;

    private Button nextButton;
    private Button backButton;

    private boolean scrolling;
    /**
     * Starts null, so the first updateVisibleButtons call always counts as a change of search text
     * and resets the scroll.
     */
    private String lastSearchText;

    private ItemCodexInformation information;

    /**
     * When true, extractRenderState skips the text panel; nothing in this class sets it.
     */
    public boolean shouldEntityDisplay;

    /**
     * Written once for each entry in generateButtons, true for a spawn egg or an entry with a
     * profession, so after the loop it holds the value of the last entry processed.
     */
    public boolean hasCustomRenderer;

    public ItemCodexScreen(ItemCodexMenu menu, Inventory playerInventory, Component title) {
        // 340 by 256 matches the size of the background texture drawn in extractBackground.
        super(menu, playerInventory, title, 340, 256);
    }

    @Override
    protected void init() {
        super.init();

        // init also runs on resize, so the button list is cleared before generateButtons fills it
        // again.
        this.allButtons.clear();
        this.scrollAmount = 0;

        int guiLeft = (width - this.imageWidth) / 2;
        int guiTop = (height - this.imageHeight) / 2;

        this.searchBox = new EditBox(this.font, guiLeft + 32, guiTop + 9, 130, 10, Component.translatable("gui.selectWorld.search"));
        // Prefills the search with the menu's name; this runs before the responder is set, so it
        // triggers no refilter on its own.
        if (this.getMenu().getName() != null && !this.getMenu().getName().isEmpty()) {
            this.searchBox.setValue(this.getMenu().getName());
        }
        this.searchBox.setCanLoseFocus(true);
        this.searchBox.setTextColor(0xFFFFFFFF);
        this.searchBox.setTextColorUneditable(-1);
        this.searchBox.setInvertHighlightedTextColor(false);
        this.searchBox.setBordered(false);
        this.searchBox.setMaxLength(50);
        this.addWidget(this.searchBox);
        // Every edit of the search text rebuilds the grid through updateVisibleButtons.
        this.searchBox.setResponder(s -> updateVisibleButtons());
        this.searchBox.setEditable(true);

        // generateButtons must run first, because updateVisibleButtons filters allButtons.
        generateButtons();
        updateVisibleButtons();

        this.createPageControlButtons();

    }
    /**
     * Positions are relative to the centred image; updateVisibleButtons calls this after each
     * clearWidgets so the page buttons are added again whenever the grid is rebuilt.
     */
    private void createPageControlButtons() {
        int guiLeft = (width - this.imageWidth) / 2;
        int guiTop = (height - this.imageHeight) / 2;
        this.nextButton = this.addRenderableWidget(new ItemCodexPageButton(guiLeft + 242+43, guiTop + 174+10, true, (button) -> {
            this.pageForward();
        }, true));
        this.backButton = this.addRenderableWidget(new ItemCodexPageButton(guiLeft + 197, guiTop + 174+10, false, (button) -> {
            this.pageBack();
        }, true));
        this.updateButtonVisibility();
    }
    /**
     * Stays on page 0 when already on the first page.
     */
    protected void pageBack() {
        if (this.currentPage > 0) {
            --this.currentPage;
        }

        this.updateButtonVisibility();
    }

    /**
     * While totalPages is 0 or 1 the page does not change.
     */
    protected void pageForward() {
        if (this.currentPage < this.totalPages - 1) {
            ++this.currentPage;
        }

        this.updateButtonVisibility();
    }
    /**
     * Both buttons are always left active; the bounds checks in pageBack and pageForward are what
     * keep currentPage in range.
     */
    private void updateButtonVisibility() {

        this.nextButton.active = true;
        this.backButton.active = true;
    }

    protected void setInitialFocus() {
        // Gives the search box focus when the screen opens.
        this.setInitialFocus(searchBox);
    }

    @Override
    public void resize(int width, int height) {
        // init replaces the search box with one prefilled from the menu name, so the typed text is
        // saved and put back; setValue then refilters through the responder.
        String oldEdit = searchBox.getValue();
        this.init(width,height);
        searchBox.setValue(oldEdit);
    }

    @Override
    public boolean keyPressed(KeyEvent input) {
        // Escape closes the container from here directly.
        if (input.isEscape()) {
            minecraft.player.closeContainer();
            return true;
        }
        // The search box sees the key first; while it used the key or can still take input, the
        // key is treated as handled, so typing a letter that is also a screen key does not reach
        // the default handling.
        return !this.searchBox.keyPressed(input) && !this.searchBox.canConsumeInput() ? super.keyPressed(input) : true;
    }

    /**
     * Reads every entry of the codex registry from the client level; with no level loaded the list
     * stays empty. Entries whose item set is null or empty get no button.
     */
    private void generateButtons() {

        this.allButtons.clear();
        if (this.minecraft != null && this.minecraft.level != null) {
            Registry<ItemCodexInformation> lookup = this.minecraft.level.registryAccess().lookupOrThrow(ItemCodex.ITEM_CODEX_REGISTRY_KEY);

            lookup.listElements().forEach(holder -> {

                ItemCodexInformation info = holder.value();
                HolderSet<Item> itemSet = info.items();
                if (itemSet != null && itemSet.size() != 0) {
                    // The first item of the set supplies the display name, the creator mod id used
                    // in search, and the stack shown as selected.
                    ItemStack sampleStack = new ItemStack(itemSet.get(0));
                    String rawName = sampleStack.getHoverName().getString();
                    String namespace = itemSet.get(0).value().getCreatorModId(this.minecraft.level.registryAccess(), sampleStack);
                    // An explicit title wins; otherwise the item's hover name is used.
                    Component titleText = info.title().isPresent() ? info.title().get() : Component.literal(rawName);
                    hasCustomRenderer = itemSet.get(0).value() instanceof SpawnEggItem || info.profession().isPresent();

                    // Panel text in order: title, blank line, a bold heading (villager for entries
                    // with a profession, obtained otherwise), the obtained text, blank line, bold
                    // function heading, description, blank line. The trailing blank is removed
                    // again in renderSelectedText.
                    List<Component> pageText = List.of(titleText , Component.literal("\n") ,
                            (info.profession().isPresent() ?
                                    Component.translatable("gui.item_codex.villager").withStyle(ChatFormatting.BOLD) : Component.translatable("gui.item_codex.obtained").withStyle(ChatFormatting.BOLD)),
                            info.obtained(),
                            Component.literal("\n") , Component.translatable("gui.item_codex.function").withStyle(ChatFormatting.BOLD),
                            info.description(),Component.literal("\n")
                            );

                        // Created at 0,0; updateVisibleButtons sets the real position each time
                        // the grid is laid out.
                        BookletButton button = new BookletButton(
                                        0, 0,
                               info,
                                itemSet,
                                info.mobEffectIcon(),
                                rawName,
                                info.description(),
                                namespace,
                                info.title(),
                                p -> {
                                        this.renderText = pageText;
                                        selectedItem = sampleStack;
                                        // A new entry always opens on its first page.
                                        this.currentPage = 0;
                                        this.information = info;
                                        // The background is cleared when the entry has none, so
                                        // the previous entry's art does not stay on screen.
                                        if(info.background().isPresent()) this.backgroundTexture = info.background().get();
                                        else this.backgroundTexture = null;
                                        this.updateButtonVisibility();
                                }
                                );
                        allButtons.add(button);
                    }
                });
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent input, boolean doubleClick) {
        // The search box gets the click first; the click still falls through to the scrollbar and
        // button checks below.
        if (this.searchBox.mouseClicked(input,doubleClick)) {
            this.setFocused(true);
            this.updateButtonVisibility();
        }

        // A left click in the scrollbar strip, x from leftPos+7 to leftPos+18 and y from topPos+24
        // to topPos+113, starts a drag and jumps the scroll there, but only when there are rows to
        // scroll.
        if (input.button() == 0) {
            int scrollbarX = leftPos + 7;
            int scrollbarY = topPos + 24;
            int scrollbarHeight = 90;
            int knobHeight = 12;

            // Rows are counted from filteredButtons, as in the grid; 45 buttons give
            // ceil(45 / 8) = 6 rows and a maxScroll of 1.
            int totalRows = (int) (Math.ceil(filteredButtons.size() / (double) buttonsPerRow));
            int maxScroll = Math.max(0, totalRows - maxVisibleRows);

            if (maxScroll > 0 &&
                    input.x() >= scrollbarX && input.x() < scrollbarX + knobHeight &&
                    input.y() >= scrollbarY && input.y() < scrollbarY + scrollbarHeight) {
                scrolling = true;
                updateScrollFromMouse(input.y(), scrollbarY, scrollbarHeight, knobHeight, maxScroll);
                return true;
            }
        }
        // Clicks outside the strip go to the default handling, which reaches the grid and page
        // buttons.
        return super.mouseClicked(input,doubleClick);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent input, double dragX, double dragY) {
        // Only drags that began on the scrollbar move the scroll; maxScroll is recomputed since
        // the filtered list may have changed.
        if (scrolling) {
            int scrollbarY = topPos + 24;
            int scrollbarHeight = 90;
            int knobHeight = 12;

            int totalRows = (int) (Math.ceil(filteredButtons.size() / (double) buttonsPerRow));
            int maxScroll = Math.max(0, totalRows - maxVisibleRows);

            updateScrollFromMouse(input.y(), scrollbarY, scrollbarHeight, knobHeight, maxScroll);
            return true;
        }
        return super.mouseDragged(input,dragX, dragY);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent mouseButtonEvent) {
        // Any button release ends a scrollbar drag.
        scrolling = false;
        return super.mouseReleased(mouseButtonEvent);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double delta, double scrollY) {
        // This check counts allButtons while the clamp in updateVisibleButtons counts
        // filteredButtons, so a wheel step can be taken and then clamped back when the filtered
        // list fits in 5 rows.
        int totalRows = (int) (Math.ceil(allButtons.size() / (double) buttonsPerRow));

        if (totalRows > maxVisibleRows) {
            // Wheel down moves one row down, wheel up one row up.
            if (scrollY < 0) {
                scrollAmount++;
            } else if (scrollY > 0) {
                scrollAmount--;
            }

            updateVisibleButtons();
            updateButtonVisibility();
            return true;
        }
        return super.mouseScrolled(mouseX,mouseY, delta, scrollY);
    }

    /**
     * Maps the mouse height to a row. With a 90 px track and a 12 px knob the usable span is 78 px
     * and the offset is 8 px: a mouse at scrollbarY+47 gives 39/78 = 0.5, and with maxScroll 3
     * that is 1.5, truncated to row 1. The last row needs the mouse at scrollbarY+86 or lower.
     */
    private void updateScrollFromMouse(double mouseY, int scrollbarY, int scrollbarHeight, int knobHeight, int maxScroll) {
        double relativeY = mouseY - scrollbarY - (knobHeight / 1.5);
        double clampedY = Math.min(scrollbarHeight - knobHeight, Math.max(0, relativeY));
        double ratio = clampedY / (scrollbarHeight - knobHeight);
        scrollAmount = (int) Math.max(0, ratio * maxScroll);
        updateVisibleButtons();
        updateButtonVisibility();
    }


    /**
     * Rebuilds the widget list from scratch: the search box is added back without rendering
     * (extractRenderState draws it itself), then the page buttons, then only the buttons of the
     * visible rows.
     */
    private void updateVisibleButtons() {
        this.clearWidgets();
        this.addWidget(searchBox);
        this.createPageControlButtons();
        this.filteredButtons.clear();
        String searchText = searchBox.getValue().toLowerCase(Locale.ROOT);

        // Any change of search text sends the grid back to the top.
        if (!searchText.equals(lastSearchText)) {
            scrollAmount = 0;
            lastSearchText = searchText;
        }

        for (BookletButton button : allButtons) {
            // Matching is a lowercase substring test against the name, description and mod id
            // cached in each button; an empty search keeps every button.
            if (searchText.isEmpty() ||
                    button.cachedName.contains(searchText) ||
                    button.cachedDescription.contains(searchText) ||
                    button.cachedModId.contains(searchText)) {
                filteredButtons.add(button);
            }
        }

        int totalRows = (int) Math.ceil(filteredButtons.size() / (float) buttonsPerRow);
        int maxScroll = Math.max(0, totalRows - maxVisibleRows);
        // With 20 matches there are 3 rows, maxScroll is 0 and scrollAmount is forced to 0.
        scrollAmount = (int) Math.max(0, Math.min(maxScroll, scrollAmount));

        int startX = leftPos + 25;
        int startY = topPos + 23;

        // Example: i = 13 gives row 1, col 5; with scrollAmount 1 it lands at startX+90, startY,
        // the top visible row.
        for (int i = 0; i < filteredButtons.size(); i++) {
            int row = i / buttonsPerRow;
            int col = i % buttonsPerRow;

            // Rows above or below the 5-row window are skipped, so their buttons are neither drawn
            // nor clickable.
            if (row < scrollAmount || row >= scrollAmount + maxVisibleRows) continue;

            BookletButton button = filteredButtons.get(i);
            int x = startX + col * buttonSpacing;
            int y = startY + (row - scrollAmount) * rowSpacing;
            button.setX(x);
            button.setY(y);
            this.addRenderableWidget(button);

        }
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int x, int y, float ticks) {
        super.extractBackground(guiGraphics,x,y,ticks);
        // Draws the whole 340 by 256 texture at the image's top-left corner.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, Identifier.fromNamespaceAndPath("item_codex", "textures/gui/item_codex.png"), leftPos, topPos, 0.0f, 0.0f, imageWidth, imageHeight, 340, 256);
        // Background art of the selected entry
        if(this.backgroundTexture != null) {
            // Drawn into the right panel area, 126 by 191 px.
            guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, backgroundTexture, this.leftPos + 184, this.topPos + 8, 126, 191);
        }

        // Knob position comes from the same maxScroll as the grid: ceil(n / 8) minus 5. With 60
        // buttons that is 8 - 5 = 3, and scrollAmount 3 puts the knob at the end of the 112 px travel.
        int totalRows = (int) (Math.ceil(filteredButtons.size() / (double) buttonsPerRow));
        int maxScroll = Math.max(0, totalRows - maxVisibleRows);

        int scrollbarX = this.leftPos + 9;
        int scrollbarY = this.topPos + 24;
        int maxTravel = 112;

        float scrollPercent = maxScroll > 0 ? ((float) scrollAmount) / (float) maxScroll : 0.0F;
        scrollPercent = Math.max(0.0F, Math.min(1.0F, scrollPercent));
        int sy = Math.round(scrollPercent * maxTravel);

        // The disabled sprite is shown when nothing can scroll; its offset is then 0, so it sits
        // at the top of the track.
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, maxScroll > 0 ? Identifier.fromNamespaceAndPath("item_codex", "scroller") : Identifier.fromNamespaceAndPath("item_codex", "scroller_disabled"), scrollbarX, scrollbarY + sy, 12, 15);
    }

    /**
     * Left empty so no default title or inventory labels are drawn over the artwork.
     */
    @Override
    protected void extractLabels(GuiGraphicsExtractor guiGraphicsExtractor,int i, int j) {
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {

        // Top-left of the text panel; i and j are the image's top-left corner.
        int x = (width - imageWidth) / 2 + 182;
        int y = (height - imageHeight) / 2 + 8;

        int i = (this.width - this.imageWidth) / 2;
        int j = (this.height - this.imageHeight) / 2;

        // The text panel is drawn before the widgets and tooltips so they cover it; it is skipped
        // while shouldEntityDisplay is set.
        if(!shouldEntityDisplay) this.renderSelectedText(guiGraphics, x, y);

        // Drawn by hand because the search box is added with addWidget, which does not render it.
        searchBox.extractRenderState(guiGraphics,mouseX,mouseY,partialTicks);
        super.extractRenderState(guiGraphics,mouseX,mouseY,partialTicks);
        this.extractTooltip(guiGraphics,mouseX,mouseY);
        // The page counter is drawn last, after the tooltip; while shouldEntityDisplay is set,
        // totalPages keeps the value from the last panel drawn.
        guiGraphics.text(this.font, (this.currentPage + 1) + " / " + this.totalPages, i + 234, j + 186, -1, true);
    }

    /**
     * Wraps each non-null component to 116 px, drops trailing blank lines, then shows one page of
     * lines. With the font's 9 px line height, each line takes 10 px, 173 / 10 gives 17 lines per
     * page, and 40 wrapped lines make (40 + 16) / 17 = 3 pages.
     */
    public void renderSelectedText(GuiGraphicsExtractor guiGraphics, int x, int y) {

        List<FormattedCharSequence> wrappedLines = new ArrayList<>();
        int width = 116;
        int height = 173;

        for (Component component : renderText) {
            if (component != null) {
                wrappedLines.addAll(this.font.split(component, width));
            }
        }
        // Remove trailing empty lines
        while (!wrappedLines.isEmpty()) {
            FormattedCharSequence lastLine = wrappedLines.getLast();
            // The line's text is rebuilt from its code points to test whether it is blank.
            StringBuilder sb = new StringBuilder();
            lastLine.accept((index, style, codePoint) -> {
                sb.appendCodePoint(codePoint);
                return true;
            });
            if (!sb.toString().trim().isEmpty()) break;
            wrappedLines.removeLast();
        }

        // When every line is blank, totalPages and currentPage keep their previous values and
        // nothing is drawn.
        if (wrappedLines.isEmpty()) return;

        int lineHeight = this.font.lineHeight + 1;
        int maxLines = height / lineHeight;
        this.totalPages = (wrappedLines.size() + maxLines - 1) / maxLines;
        // Pulls currentPage back when the text has fewer pages than before.
        this.currentPage = Math.min(currentPage, totalPages - 1);
        if (currentPage < 0) currentPage = 0;

        int startIndex = currentPage * maxLines;
        int endIndex = Math.min(startIndex + maxLines, wrappedLines.size());

        for (int i = startIndex; i < endIndex; i++) {
            FormattedCharSequence line = wrappedLines.get(i);
            guiGraphics.pose().pushMatrix();
            int scaledX = x + 5;
            int scaledY = y + (i - startIndex) * lineHeight;
            guiGraphics.text(this.font, line, scaledX, scaledY + 5, 0xFFFFFFFF);
            guiGraphics.pose().popMatrix();
        }
    }

    /**
     * One grid cell: an 18 by 18 button with an empty message that holds its codex entry, its item
     * set and lowercase copies of the name, description and mod id for searching.
     */
    public static class BookletButton extends Button {

        private boolean selected;
        public OnPress onPress;
        private HolderSet<Item> itemHolderSet;
        protected final String cachedName;
        protected final String cachedDescription;
        /**
         * Not final: renderIcon overwrites it with the namespace of the effect icon id when there
         * is one, so after the button is drawn, search and the tooltip use that namespace.
         */
        protected String cachedModId;
        public final Optional<Identifier> identifier;
        public final Optional<Component> title;

        public final ItemCodexInformation codex;
        protected BookletButton(int x, int y, ItemCodexInformation codex, HolderSet<Item> itemHolderSet, Optional<Identifier> identifier, String itemName, Component description, String modId, Optional<Component> title, OnPress onPress) {
            super(x, y, 18, 18, CommonComponents.EMPTY, onPress, DEFAULT_NARRATION);
            this.onPress = onPress;
            this.itemHolderSet = itemHolderSet;
            this.cachedName = itemName.toLowerCase(Locale.ROOT);
            this.cachedDescription = description.getString().toLowerCase(Locale.ROOT);
            this.cachedModId = modId.toLowerCase(Locale.ROOT);
            this.identifier = identifier;
            this.title = title;
            this.codex = codex;

        }

        @Override
        public void onPress(InputWithModifiers input) {
            this.onPress.onPress(this);
            super.onPress(input);
        }

        @Override
        protected void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
            Identifier identifier;
            // The sprite is picked in priority order: disabled, then selected, then hovered or
            // focused, then normal.
            if (!this.active) {

                identifier = Identifier.fromNamespaceAndPath("item_codex","item_codex_button_disabled");
            } else if (this.selected) {
                identifier = Identifier.fromNamespaceAndPath("item_codex","item_codex_button_selected");
            } else if (this.isHoveredOrFocused()) {
                identifier = Identifier.fromNamespaceAndPath("item_codex","item_codex_button_highlighted");
            } else {
                identifier = Identifier.fromNamespaceAndPath("item_codex","item_codex_button");
            }

            guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, identifier, this.getX(), this.getY(), this.width, this.height);

            this.renderIcon(guiGraphics);

        }
        /**
         * Turns an effect id such as minecraft:speed into minecraft:textures/mob_effect/speed.png.
         */
        public Identifier getTextureLocation(Identifier effect) {
            return effect.withPath(path -> "textures/mob_effect/" + path + ".png");
        }

        protected void renderIcon(GuiGraphicsExtractor guiGraphics) {

            // Returns early for a null or empty item set, so such a button draws no icon and sets
            // no tooltip.
            if (itemHolderSet == null || itemHolderSet.size() == 0) {
                return;
            }

            int itemCount = itemHolderSet.size();
            // Stacks for every item in the set; only the fallback tooltip uses them.
            List<ItemStack> stacks = itemHolderSet.stream().map(ItemStack::new).toList();

            // How many ticks to display each item before switching
            long displayTicks = 20L;

            // Current in-game tick
            long currentTick = Minecraft.getInstance().level != null ? Minecraft.getInstance().level.getGameTime() : 0;

            // Compute which item this tick corresponds to
            int index = (int) ((currentTick / displayTicks) % itemCount);

            // Render only the active item
            Holder<Item> current = itemHolderSet.get(index);
            ItemStack cycle = new ItemStack(current);
            // The tooltip is rebuilt every frame, and the first matching branch wins: trim
            // pattern, tool/equippable/kinetic weapon, profession, sherd tag, banner patterns,
            // spawn egg, then the fallback. In every branch, holding left Control removes the
            // tooltip and holding left Shift leaves only the text. The text is the title when both
            // identifier and title are present, otherwise the hover name, followed by the mod id.
            if(codex.trimPattern().isPresent()) {
                setTooltip(!InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_CONTROL) ? Tooltip.create((identifier.isPresent() && title.isPresent()) ? title.get().copy().append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)) : Component.literal(cycle.getHoverName().getString()).append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)), !InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT) ? Optional.of(new TrimToolTipData(codex)) : Optional.empty(), cycle.get(DataComponents.TOOLTIP_STYLE)) : null);
            }
            else if (cycle.has(DataComponents.TOOL) || cycle.has(DataComponents.EQUIPPABLE) || cycle.has(DataComponents.KINETIC_WEAPON)) {
                setTooltip(!InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_CONTROL) ? Tooltip.create((identifier.isPresent() && title.isPresent()) ? title.get().copy().append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)) : Component.literal(cycle.getHoverName().getString()).append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)), !InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT) ? Optional.of(new EquipmentToolTipData(codex)) : Optional.empty(), cycle.get(DataComponents.TOOLTIP_STYLE)) : null);
            }
            else if (codex.profession().isPresent()) {
                setTooltip(!InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_CONTROL) ? Tooltip.create((identifier.isPresent() && title.isPresent()) ? title.get().copy().append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)) : Component.literal(cycle.getHoverName().getString()).append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)), !InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT) ? Optional.of(new VillagerToolTipData(codex)) : Optional.empty(), cycle.get(DataComponents.TOOLTIP_STYLE)) : null);
            }
            else if (cycle.is(ItemTags.DECORATED_POT_SHERDS)) {
                setTooltip(!InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_CONTROL) ? Tooltip.create((identifier.isPresent() && title.isPresent()) ? title.get().copy().append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)) : Component.literal(cycle.getHoverName().getString()).append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)), !InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT) ? Optional.of(new SherdToolTipData(codex)) : Optional.empty(), cycle.get(DataComponents.TOOLTIP_STYLE)) : null);
            }
            else if (cycle.has(DataComponents.PROVIDES_BANNER_PATTERNS)) {
                setTooltip(!InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_CONTROL) ? Tooltip.create((identifier.isPresent() && title.isPresent()) ? title.get().copy().append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)) : Component.literal(cycle.getHoverName().getString()).append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)), !InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT) ? Optional.of(new BannerToolTipData(codex)) : Optional.empty(), cycle.get(DataComponents.TOOLTIP_STYLE)) : null);
            }
            else if (cycle.getItem() instanceof SpawnEggItem spawnEggItem) {
                // The entity type comes from the default instance of the spawn egg item.
                EntityType<?> entityType = SpawnEggItem.getType(spawnEggItem.getDefaultInstance());

                setTooltip(!InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_CONTROL) ? Tooltip.create((identifier.isPresent() && title.isPresent()) ? title.get().copy().append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)) : Component.literal(cycle.getHoverName().getString()).append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)), !InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT) ? Optional.of(new EntityToolTipData(entityType, codex)) : Optional.empty(), cycle.get(DataComponents.TOOLTIP_STYLE)) : null);

            }
            else {
                setTooltip(!InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_CONTROL) ? Tooltip.create((identifier.isPresent() && title.isPresent()) ? title.get().copy().append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)) : Component.literal(cycle.getHoverName().getString()).append("\n\n").append(Component.translatable("gui.item_codex.id").append("\n" + cachedModId)), !InputConstants.isKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT) ? Optional.of(new ItemCodexTooltip(stacks)) : Optional.empty(), cycle.get(DataComponents.TOOLTIP_STYLE)) : null);
            }
            // With an effect icon, the 16 by 16 icon texture replaces the item; both are drawn 1
            // px in to sit inside the 18 px cell.
            if(identifier.isPresent()) {
                this.cachedModId = identifier.get().getNamespace();
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.getTextureLocation(this.identifier.get()), this.getX() + 1, this.getY() + 1, 0, 0, 16, 16, 18, 18);
            }
            else guiGraphics.item(cycle, this.getX() + 1, this.getY() + 1);
        }

        @Override
        public void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
            // The message is empty, so narration gets only the default button text.
            this.defaultButtonNarrationText(narrationElementOutput);
        }
    }
}
