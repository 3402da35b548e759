/*
 * Provides Compose form and button pieces: a labelled multi-line text field, a selectable outline
 * pill, a primary pill button that restyles itself on focus, and two chips that put an http or
 * https scheme onto a URL value. None of them holds the value it shows. Text and selection come in
 * as parameters and leave through callbacks, so the caller owns that state. Each one reads
 * DeviceType.isCompact() while composing and, when it is true, uses smaller padding and font
 * sizes. Focus styling is local: PrimaryPillButton tracks focus through onFocusChanged, and
 * SchemeChip tracks it through an interaction source.
 */
package com.prisator.x.client.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import unnamed.AccentRoles
import unnamed.DeviceProfile
import unnamed.FontWeights
import unnamed.DeviceType
import unnamed.fontSp

/**
 * The keyboard type only hints the input method and does not hide characters, so a masked
 * FormField also needs a visualTransformation.
 */
val PasswordKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)

val AsciiKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii)

/**
 * The field is controlled: it shows value and only reports edits through onValueChange, so the
 * caller must store the new text and pass it back, or typing will appear to do nothing.
 */
@Composable
fun FormField(
  label: String,
  value: String,
  onValueChange: (String) -> Unit,
  placeholder: String = "",
  modifier: Modifier = Modifier,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  textAlign: TextAlign? = null,
  visualTransformation: VisualTransformation = VisualTransformation.None,
) {
  // This is read once per composition and then drives every size choice below, so all parts of one
  // field switch between compact and regular together.
  val phone = DeviceType.isCompact()
  Column(
    modifier = modifier.fillMaxWidth().padding(vertical = if (phone) 4.dp else 6.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      label,
      color = AccentRoles.onSurface,
      fontSize = if (phone) 10.fontSp() else 12.fontSp(),
    )
    Spacer(Modifier.height(if (phone) 3.dp else 4.dp))
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(Color.Black.copy(alpha = 0.45f), RoundedCornerShape(8.dp))
        .border(1.dp, Color.White.copy(alpha = 0.22f), RoundedCornerShape(8.dp))
        .padding(
          horizontal = if (phone) 12.dp else 14.dp,
          vertical = if (phone) 8.dp else 10.dp,
        ),
      contentAlignment = Alignment.TopStart,
    ) {
      // The placeholder is drawn before the BasicTextField in the same Box, so the field sits on
      // top of it. It disappears as soon as value has any character, and an empty placeholder
      // draws nothing.
      if (value.isEmpty() && placeholder.isNotEmpty()) {
        Text(
          placeholder,
          color = Color.White.copy(alpha = 0.55f),
          fontSize = if (phone) 12.fontSp() else 14.fontSp(),
        )
      }
      // Without an explicit alignment, TV centres the text and other devices align it left.
      val resolvedTextAlign =
        textAlign
          ?: if (DeviceProfile.deviceClass != DeviceType.TV) TextAlign.Left else TextAlign.Center
      // singleLine is false, so the field grows to more lines instead of scrolling sideways.
      // cursorBrush needs a Brush, and a gradient between two identical colours gives a plain
      // accent-coloured cursor.
      BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        singleLine = false,
        textStyle =
          TextStyle(
            color = Color.White,
            fontSize = if (phone) 12.fontSp() else 14.fontSp(),
            textAlign = resolvedTextAlign,
          ),
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        cursorBrush =
          Brush.linearGradient(
            listOf(AccentRoles.accent, AccentRoles.accent)
          ),
      )
    }
  }
}

/**
 * Stateless: selected only picks the colours and font weight. A click calls onClick without
 * toggling anything, so the caller has to flip selected itself.
 */
@Composable
fun OutlinePill(
  text: String,
  modifier: Modifier = Modifier,
  selected: Boolean = false,
  onClick: () -> Unit,
) {
  val phone = DeviceType.isCompact()
  val bg = if (selected) AccentRoles.accent else AccentRoles.outline
  val fg = if (selected) AccentRoles.accentText else AccentRoles.accentTextMuted
  Box(
    modifier =
      modifier
        .background(bg, RoundedCornerShape(20.dp))
        .clickable(onClick = onClick)
        .padding(
          horizontal = if (phone) 11.dp else 14.dp,
          vertical = if (phone) 6.dp else 8.dp,
        ),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text,
      color = fg,
      fontSize = if (phone) 11.fontSp() else 13.fontSp(),
      fontWeight = if (selected) FontWeights.semiBold else FontWeights.regular,
    )
  }
}

/**
 * enabled turns off both focus and clicks. A disabled button therefore never becomes focused and
 * keeps the unfocused look.
 */
@Composable
fun PrimaryPillButton(
  text: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {
  // This state is local to the button and changes only through the onFocusChanged callback below.
  var focused by remember { mutableStateOf(false) }
  val phone = DeviceType.isCompact()
  // scale acts on drawing, not layout, so a focused button grows by 6% without moving its
  // neighbours. Because scale comes first in the chain, the background and border grow with it.
  Box(
    modifier =
      modifier
        .scale(if (focused) 1.06f else 1f)
        .background(
          if (focused) {
            Brush.linearGradient(
              listOf(
                Color(0xFFFFC107),
                Color(0xFFFFE082),
              )
            )
          } else {
            Brush.linearGradient(
              listOf(
                AccentRoles.accent,
                Color(0xFF8996D6),
              )
            )
          },
          RoundedCornerShape(25.dp),
        )
        .border(
          width = if (focused) 3.dp else 0.dp,
          color = if (focused) Color.White else Color.Transparent,
          shape = RoundedCornerShape(25.dp),
        )
        .onFocusChanged { focused = it.isFocused }
        .focusable(enabled = enabled)
        .clickable(enabled = enabled, onClick = onClick)
        .padding(
          horizontal = if (phone) 16.dp else 22.dp,
          vertical = if (phone) 7.dp else 10.dp,
        ),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text,
      color = if (focused) Color(0xFF3E2723) else AccentRoles.accentText,
      fontSize = if (phone) 11.fontSp() else 13.fontSp(),
      fontWeight = if (focused) FontWeights.bold else FontWeights.semiBold,
    )
  }
}

/**
 * One interaction source is shared by focusable and clickable, so key or D-pad focus drives the
 * styling. With indication set to null, the focus colours are the only visual feedback.
 */
@Composable
private fun SchemeChip(scheme: String, selected: String, onSelect: (String) -> Unit) {
  val interaction = remember { MutableInteractionSource() }
  val focused by interaction.collectIsFocusedAsState()
  val focusBg =
    if (focused) Color(0xFF26A69A) else Color.White.copy(alpha = 0.06f)
  // A 999.dp corner radius is larger than the chip's height, which gives fully round ends.
  Box(
    modifier =
      Modifier
        .background(focusBg, RoundedCornerShape(999.dp))
        .border(
          if (focused) 2.dp else 1.dp,
          if (focused) Color.White else Color.White.copy(alpha = 0.12f),
          RoundedCornerShape(999.dp),
        )
        .focusable(interactionSource = interaction)
        // Replaces any scheme already present in the value with this one.
        .clickable(interactionSource = interaction, indication = null) {
          onSelect(scheme + selected.substringAfter("://"))
        }
        .padding(horizontal = 12.dp, vertical = 6.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    Text(
      scheme,
      color = if (focused) Color.White else Color.White.copy(alpha = 0.85f),
      fontSize = 11.fontSp(),
      fontWeight = FontWeights.semiBold,
      fontFamily = FontFamily.Monospace,
    )
  }
}

/**
 * Meant to sit under a FormField that shares the same value and onValueChange, so that tapping a
 * chip rewrites the text that field shows.
 */
@Composable
fun UrlSchemeChips(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.padding(top = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    SchemeChip("http://", value, onValueChange)
    SchemeChip("https://", value, onValueChange)
  }
}
